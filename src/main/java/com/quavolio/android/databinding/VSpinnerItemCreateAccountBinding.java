/*
 * Binds the v_spinner_item_create_account layout, whose root is a LinearLayout holding a flag
 * image and a language-name text. inflate builds the tree and optionally attaches it, then bind
 * resolves both children by id. The returned object exposes them as imgNativeFlag and
 * txtviewLanguageName, while getRoot gives the LinearLayout itself.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VSpinnerItemCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNativeFlag;

  @NonNull
  public final RichTextView txtviewLanguageName;

  private VSpinnerItemCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNativeFlag, @NonNull RichTextView txtviewLanguageName) {
    this.rootView = rootView;
    this.imgNativeFlag = imgNativeFlag;
    this.txtviewLanguageName = txtviewLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSpinnerItemCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSpinnerItemCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. When attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.v_spinner_item_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSpinnerItemCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flag first, then language name. The first null breaks out with id naming that
    // view, and id is turned into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.imgNativeFlag;
      ImageView imgNativeFlag = ViewBindings.findChildViewById(rootView, R.id.imgNativeFlag);
      if (imgNativeFlag == null) {
        break missingId;
      }

      id = R.id.txtviewLanguageName;
      RichTextView txtviewLanguageName = ViewBindings.findChildViewById(rootView, R.id.txtviewLanguageName);
      if (txtviewLanguageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new VSpinnerItemCreateAccountBinding((LinearLayout) rootView, imgNativeFlag,
          txtviewLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
