/*
 * Binds layout_add_word_picture, a ConstraintLayout with image views, a title, a progress bar and
 * a constraint Group. Both inflate overloads end in bind, which checks the six children in order
 * and stores them in final fields read by callers. bind may also be used on a view inflated
 * elsewhere, as long as it carries the same ids.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutAddWordPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final AppCompatImageView editPicture;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references
   * rather than drawing anything itself. It still needs an id and is found like any other child.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatImageView pictureContainer;

  @NonNull
  public final AppCompatTextView pictureTitle;

  @NonNull
  public final ProgressBar progress;

  private LayoutAddWordPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraImage, @NonNull AppCompatImageView editPicture,
      @NonNull Group groupTitle, @NonNull AppCompatImageView pictureContainer,
      @NonNull AppCompatTextView pictureTitle, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.editPicture = editPicture;
    this.groupTitle = groupTitle;
    this.pictureContainer = pictureContainer;
    this.pictureTitle = pictureTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddWordPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddWordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the method can still hand bind the layout's own root; the branch below
    // performs any attach.
    View root = inflater.inflate(R.layout.layout_add_word_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddWordPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is camera_image, edit_picture, groupTitle, picture_container, picture_title,
    // then progress. If only progress is absent, the first five succeed and the message names
    // progress.
    missingId: {
      id = R.id.camera_image;
      AppCompatImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.edit_picture;
      AppCompatImageView editPicture = ViewBindings.findChildViewById(rootView, id);
      if (editPicture == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.picture_container;
      AppCompatImageView pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.picture_title;
      AppCompatTextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull fields. rootView is
      // cast to ConstraintLayout, the type getRoot returns.
      return new LayoutAddWordPictureBinding((ConstraintLayout) rootView, cameraImage, editPicture,
          groupTitle, pictureContainer, pictureTitle, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
