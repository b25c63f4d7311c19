/*
 * Binds layout_context_selector, a LinearLayout root with an image and a title. bind takes
 * container from the root by cast, finds the two children, and throws naming the first missing id.
 * The inflate overloads only create the views and call bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class LayoutContextSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView wordContextImage;

  @NonNull
  public final TextView wordContextTitle;

  private LayoutContextSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ShapeableImageView wordContextImage,
      @NonNull TextView wordContextTitle) {
    this.rootView = rootView;
    this.container = container;
    this.wordContextImage = wordContextImage;
    this.wordContextTitle = wordContextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root and adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_context_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root, so it is not searched for. The cast is its only check and fails
      // with ClassCastException for a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // If word_context_image is missing, the break leaves id on it, so the message names
      // word_context_image and the title lookup is skipped.
      id = R.id.word_context_image;
      ShapeableImageView wordContextImage = ViewBindings.findChildViewById(rootView, id);
      if (wordContextImage == null) {
        break missingId;
      }

      id = R.id.word_context_title;
      TextView wordContextTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordContextTitle == null) {
        break missingId;
      }

      return new LayoutContextSelectorBinding((LinearLayout) rootView, container, wordContextImage,
          wordContextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
