/*
 * Keeps direct references to the thirteen views of the ui_training_list_item_bs layout, whose root
 * must be a TrainingListItem. It binds the seven ids also bound by UiTrainingListItemBinding, plus
 * three LinearLayouts and three RichTextViews for learned, learning and repeat. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then call bind.
 * bind checks the thirteen ids in a fixed order, returns a full holder, or throws on the first id
 * not found. The fields are final and are set once in the private constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingListItemBsBinding implements ViewBinding {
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
   * The three layout fields pair with the three text fields below them by name: layout_learned
   * with text_learned, and so on; each pair is bound as separate views.
   */
  @NonNull
  public final LinearLayout layoutLearned;

  @NonNull
  public final LinearLayout layoutLearning;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final RichTextView textLearned;

  @NonNull
  public final RichTextView textLearning;

  @NonNull
  public final RichTextView textRepeat;

  @NonNull
  public final RichTextView textviewWordTrainingStatus;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final RichTextView titleBottom;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found under the root.
   */
  private UiTrainingListItemBsBinding(@NonNull TrainingListItem rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageBkg, @NonNull ImageView imageNew,
      @NonNull ImageView imageviewWordTrainingLock, @NonNull LinearLayout layoutLearned,
      @NonNull LinearLayout layoutLearning, @NonNull LinearLayout layoutRepeat,
      @NonNull RichTextView textLearned, @NonNull RichTextView textLearning,
      @NonNull RichTextView textRepeat, @NonNull RichTextView textviewWordTrainingStatus,
      @NonNull RichTextView title, @NonNull RichTextView titleBottom) {
    this.rootView = rootView;
    this.image = image;
    this.imageBkg = imageBkg;
    this.imageNew = imageNew;
    this.imageviewWordTrainingLock = imageviewWordTrainingLock;
    this.layoutLearned = layoutLearned;
    this.layoutLearning = layoutLearning;
    this.layoutRepeat = layoutRepeat;
    this.textLearned = textLearned;
    this.textLearning = textLearning;
    this.textRepeat = textRepeat;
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
  public static UiTrainingListItemBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; attaching is done by hand so bind
    // never receives the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_training_list_item_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingListItemBsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return with id still set, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.image;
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

      // The lookups for the learned, learning and repeat views follow the same pattern. Their
      // place in the sequence means a missing shared view, such as image, is reported before any
      // of these.
      id = R.id.layout_learned;
      LinearLayout layoutLearned = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearned == null) {
        break missingId;
      }

      id = R.id.layout_learning;
      LinearLayout layoutLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearning == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.text_learned;
      RichTextView textLearned = ViewBindings.findChildViewById(rootView, id);
      if (textLearned == null) {
        break missingId;
      }

      id = R.id.text_learning;
      RichTextView textLearning = ViewBindings.findChildViewById(rootView, id);
      if (textLearning == null) {
        break missingId;
      }

      id = R.id.text_repeat;
      RichTextView textRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textRepeat == null) {
        break missingId;
      }

      // Lookups run in the listed order, and the labelled break stops at the first failure. If
      // both text_repeat and title are missing, only text_repeat is reported.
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

      // The cast throws ClassCastException when the root is not a TrainingListItem, even after all
      // thirteen lookups pass.
      return new UiTrainingListItemBsBinding((TrainingListItem) rootView, image, imageBkg, imageNew,
          imageviewWordTrainingLock, layoutLearned, layoutLearning, layoutRepeat, textLearned,
          textLearning, textRepeat, textviewWordTrainingStatus, title, titleBottom);
    }
    // For example, with layout_learning absent, id is R.id.layout_learning here, and the exception
    // message ends with its package:id/layout_learning resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
