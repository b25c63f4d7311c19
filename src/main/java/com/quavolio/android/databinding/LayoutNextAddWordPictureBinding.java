/*
 * Binds the add-word picture block: a ConstraintLayout root with a camera image, an edit-picture
 * icon, a title Group, a ShapeableImageView for the picture, a title label and a ProgressBar.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves all six
 * children by id before constructing, and a missing one ends in an exception that names it.
 * Instances only hold references and add no behaviour of their own.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class LayoutNextAddWordPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final AppCompatImageView editPicture;

  /**
   * A ConstraintLayout Group is itself a View and is found by id like the others; it refers to
   * other views by id instead of containing them as children.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ShapeableImageView pictureContainer;

  /**
   * Typed as AppCompatTextView, so the layout must declare that id on a compatible class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView pictureTitle;

  @NonNull
  public final ProgressBar progress;

  private LayoutNextAddWordPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraImage, @NonNull AppCompatImageView editPicture,
      @NonNull Group groupTitle, @NonNull ShapeableImageView pictureContainer,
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
  public static LayoutNextAddWordPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextAddWordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type for the root, but attachment happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_add_word_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextAddWordPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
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

      // The lookup uses this id exactly as it appears in R, camel case and all, so renaming it in
      // the layout needs a matching change here.
      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.picture_container;
      ShapeableImageView pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.picture_title;
      AppCompatTextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      // This is the last check, so the constructor below is reached only when every one of the six
      // ids resolved.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new LayoutNextAddWordPictureBinding((ConstraintLayout) rootView, cameraImage,
          editPicture, groupTitle, pictureContainer, pictureTitle, progress);
    }
    // For example, if only the progress bar is absent, id is still R.id.progress, and the message
    // ends in its package:id/progress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
