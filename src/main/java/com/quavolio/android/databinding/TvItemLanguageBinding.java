/*
 * Binds the tv_item_language layout. inflate creates the tree from the resource and passes its
 * ConstraintLayout root to bind. bind finds the two images and the name label by id and stores
 * them with the root in final fields, or throws naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class TvItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackgroundTShirt;

  @NonNull
  public final ImageView imgLanguageFlag;

  @NonNull
  public final TextView txtLanguageName;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private TvItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackgroundTShirt, @NonNull ImageView imgLanguageFlag,
      @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.imgBackgroundTShirt = imgBackgroundTShirt;
    this.imgLanguageFlag = imgLanguageFlag;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns its own root, with the parent used
    // only for layout params. addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Views are searched in the order imgBackgroundTShirt, imgLanguageFlag, txtLanguageName. If
    // both images are missing, only imgBackgroundTShirt is reported, because the block is left at
    // the first miss.
    missingId: {
      id = R.id.imgBackgroundTShirt;
      ImageView imgBackgroundTShirt = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundTShirt == null) {
        break missingId;
      }

      id = R.id.imgLanguageFlag;
      ImageView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageFlag == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new TvItemLanguageBinding((ConstraintLayout) rootView, imgBackgroundTShirt,
          imgLanguageFlag, txtLanguageName);
    }
    // Reached only by a break, so id holds the missing view, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
