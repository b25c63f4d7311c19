/*
 * Wraps the view_language_button_item layout, whose ConstraintLayout root holds an
 * AppCompatImageView and an AppCompatTextView. inflate creates the views and defers to bind. bind
 * checks both children in order and returns a binding only when both exist. A missing child yields
 * a NullPointerException that names its resource id, and the image is checked first.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewLanguageButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView moreLanguagesImage;

  @NonNull
  public final AppCompatTextView moreLanguagesText;

  private ViewLanguageButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView moreLanguagesImage,
      @NonNull AppCompatTextView moreLanguagesText) {
    this.rootView = rootView;
    this.moreLanguagesImage = moreLanguagesImage;
    this.moreLanguagesText = moreLanguagesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with the parent for layout params only, guarantees that the root, not
    // the parent, is handed to bind.
    View root = inflater.inflate(R.layout.view_language_button_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageButtonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The found view is cast to AppCompatImageView on assignment, so a view with this id of a
      // plain ImageView type would throw ClassCastException rather than take the missing-id path.
      AppCompatImageView moreLanguagesImage = ViewBindings.findChildViewById(rootView, R.id.moreLanguagesImage);
      if (moreLanguagesImage == null) {
        id = R.id.moreLanguagesImage;
        break missingId;
      }
      // Checked only after the image passes, so when both are missing the message names
      // moreLanguagesImage.
      AppCompatTextView moreLanguagesText = ViewBindings.findChildViewById(rootView, R.id.moreLanguagesText);
      if (moreLanguagesText == null) {
        id = R.id.moreLanguagesText;
        break missingId;
      }
      return new ViewLanguageButtonItemBinding((ConstraintLayout) rootView, moreLanguagesImage,
          moreLanguagesText);
    }
    // Builds the exception message from the resource name of whichever id was recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
