/*
 * Keeps direct references to seven views of the ui_training_list_item layout, whose root must be a
 * TrainingListItem. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and then call bind. bind walks the seven ids in a fixed order. It returns a
 * holder with every view set, or stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name. The holder never changes after construction.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingListItemBinding implements ViewBinding {
  @NonNull
  private final TrainingListItem rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageBkg;

  @NonNull
  public final ImageView imageNew;

  @NonNull
  public final ImageView imageviewWordTrainingLock;

  /**
   * This view and the lock image are bound by the same ids that UiTrainingListItemBsBinding uses.
   */
  @NonNull
  public final RichTextView textviewWordTrainingStatus;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final RichTextView titleBottom;

  private UiTrainingListItemBinding(@NonNull TrainingListItem rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageBkg, @NonNull ImageView imageNew,
      @NonNull ImageView imageviewWordTrainingLock,
      @NonNull RichTextView textviewWordTrainingStatus, @NonNull RichTextView title,
      @NonNull RichTextView titleBottom) {
    this.rootView = rootView;
    this.image = image;
    this.imageBkg = imageBkg;
    this.imageNew = imageNew;
    this.imageviewWordTrainingLock = imageviewWordTrainingLock;
    this.textviewWordTrainingStatus = textviewWordTrainingStatus;
    this.title = title;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public TrainingListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_training_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it identifies
    // exactly one missing view.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's descendants by id and yields null when none matches,
      // which sends control past the return.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bkg;
      FrameLayout imageBkg = ViewBindings.findChildViewById(rootView, id);
      if (imageBkg == null) {
        break missingId;
      }

      id = R.id.image_new;
      ImageView imageNew = ViewBindings.findChildViewById(rootView, id);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.imageview_word_training_lock;
      ImageView imageviewWordTrainingLock = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordTrainingLock == null) {
        break missingId;
      }

      id = R.id.textview_word_training_status;
      RichTextView textviewWordTrainingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordTrainingStatus == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      RichTextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is not a TrainingListItem.
      return new UiTrainingListItemBinding((TrainingListItem) rootView, image, imageBkg, imageNew,
          imageviewWordTrainingLock, textviewWordTrainingStatus, title, titleBottom);
    }
    // If image and image_bkg are present but image_new is not, id is R.id.image_new, and the
    // message ends with its package:id/image_new name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
