/*
 * Binds the view_card_word_training layout, rooted at a TrainingListItem, to six children: three
 * image views, a TextView and two RichTextViews. Callers inflate it standalone or into a parent,
 * and every path ends in bind, which finds the children one by one and builds the binding only
 * when all exist. A missing child stops the search at once and raises a NullPointerException with
 * the resource name of the first absent id. The root is kept privately and handed out through
 * getRoot with its TrainingListItem type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.android.widget.RichTextView;

/**
 * A view binding for {@code R.layout.view_card_word_training}
 */
public final class ViewCardWordTrainingBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, whose narrower TrainingListItem return type spares callers a cast.
   */
  @NonNull
  private final TrainingListItem rootView;

  @NonNull
  public final ImageView imageWordTrainingPremium;

  @NonNull
  public final ImageView imageviewBackgroundCardWordTraining;

  @NonNull
  public final ImageView imageviewWordTrainingLock;

  @NonNull
  public final TextView textviewWordTrainingLock;

  @NonNull
  public final RichTextView textviewWordTrainingStatus;

  @NonNull
  public final RichTextView textviewWordTrainingTitle;

  private ViewCardWordTrainingBinding(@NonNull TrainingListItem rootView,
      @NonNull ImageView imageWordTrainingPremium,
      @NonNull ImageView imageviewBackgroundCardWordTraining,
      @NonNull ImageView imageviewWordTrainingLock, @NonNull TextView textviewWordTrainingLock,
      @NonNull RichTextView textviewWordTrainingStatus,
      @NonNull RichTextView textviewWordTrainingTitle) {
    this.rootView = rootView;
    this.imageWordTrainingPremium = imageWordTrainingPremium;
    this.imageviewBackgroundCardWordTraining = imageviewBackgroundCardWordTraining;
    this.imageviewWordTrainingLock = imageviewWordTrainingLock;
    this.textviewWordTrainingLock = textviewWordTrainingLock;
    this.textviewWordTrainingStatus = textviewWordTrainingStatus;
    this.textviewWordTrainingTitle = textviewWordTrainingTitle;
  }

  @Override
  @NonNull
  public TrainingListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardWordTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardWordTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so the call returns the new root; when attachToParent is true the
    // root is added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.view_card_word_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardWordTrainingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // First of six lookups; their order decides which id appears in the error when more than one
      // view is absent.
      id = R.id.image_word_training_premium;
      ImageView imageWordTrainingPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageWordTrainingPremium == null) {
        break missingId;
      }

      id = R.id.imageview_background_card_word_training;
      ImageView imageviewBackgroundCardWordTraining = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackgroundCardWordTraining == null) {
        break missingId;
      }

      id = R.id.imageview_word_training_lock;
      ImageView imageviewWordTrainingLock = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordTrainingLock == null) {
        break missingId;
      }

      id = R.id.textview_word_training_lock;
      TextView textviewWordTrainingLock = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordTrainingLock == null) {
        break missingId;
      }

      id = R.id.textview_word_training_status;
      // The generic result of findChildViewById is assigned straight to RichTextView, so a view
      // with this id of a different class fails with ClassCastException here.
      RichTextView textviewWordTrainingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordTrainingStatus == null) {
        break missingId;
      }

      id = R.id.textview_word_training_title;
      RichTextView textviewWordTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordTrainingTitle == null) {
        break missingId;
      }

      // Reached only with six non-null views; the root cast throws ClassCastException unless the
      // layout root is a TrainingListItem.
      return new ViewCardWordTrainingBinding((TrainingListItem) rootView, imageWordTrainingPremium,
          imageviewBackgroundCardWordTraining, imageviewWordTrainingLock, textviewWordTrainingLock,
          textviewWordTrainingStatus, textviewWordTrainingTitle);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
