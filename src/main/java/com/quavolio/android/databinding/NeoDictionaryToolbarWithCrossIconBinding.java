/*
 * Binds a small toolbar layout, a LinearLayout root holding a close icon image and a title text,
 * to two typed fields. Both inflate methods inflate detached and then call bind, which looks up
 * the icon and then the title, and throws naming the first id it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoDictionaryToolbarWithCrossIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView toolbarBtnCloseFragment;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, after both lookups have succeeded.
   */
  private NeoDictionaryToolbarWithCrossIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView toolbarBtnCloseFragment,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBtnCloseFragment = toolbarBtnCloseFragment;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoDictionaryToolbarWithCrossIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoDictionaryToolbarWithCrossIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.neo_dictionary_toolbar_with_cross_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoDictionaryToolbarWithCrossIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbarBtnCloseFragment;
      AppCompatImageView toolbarBtnCloseFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnCloseFragment == null) {
        break missingId;
      }

      // The resource id is toolbar_title, while the field is named toolbarTitle.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NeoDictionaryToolbarWithCrossIconBinding((LinearLayout) rootView,
          toolbarBtnCloseFragment, toolbarTitle);
    }
    // If the close icon is found but the title is not, id still holds R.id.toolbar_title, so that
    // name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
