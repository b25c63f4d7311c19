/*
 * Binds the word-training dashboard card, whose root must be a ConstraintLayout and which holds
 * seven required children: the training-card views plus a word image and a word count text.
 * inflate creates the layout and passes its root to bind, which looks up each child by id in
 * declaration order. The first absent child stops the search and raises a NullPointerException
 * naming its id, and the binding is built only when all seven are present.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class NeoItemDashboardWordTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewBackgroundImage;

  @NonNull
  public final ImageView imageviewLockPremium;

  @NonNull
  public final ImageView imageviewWordImage;

  @NonNull
  public final RichTextView textviewIsTrained;

  @NonNull
  public final RichTextView texviewDescriptionCardTraining;

  @NonNull
  public final RichTextView texviewTitleCardTraining;

  @NonNull
  public final RichTextView texviewWordCountCardTraining;

  private NeoItemDashboardWordTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewBackgroundImage, @NonNull ImageView imageviewLockPremium,
      @NonNull ImageView imageviewWordImage, @NonNull RichTextView textviewIsTrained,
      @NonNull RichTextView texviewDescriptionCardTraining,
      @NonNull RichTextView texviewTitleCardTraining,
      @NonNull RichTextView texviewWordCountCardTraining) {
    this.rootView = rootView;
    this.imageviewBackgroundImage = imageviewBackgroundImage;
    this.imageviewLockPremium = imageviewLockPremium;
    this.imageviewWordImage = imageviewWordImage;
    this.textviewIsTrained = textviewIsTrained;
    this.texviewDescriptionCardTraining = texviewDescriptionCardTraining;
    this.texviewTitleCardTraining = texviewTitleCardTraining;
    this.texviewWordCountCardTraining = texviewWordCountCardTraining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoItemDashboardWordTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoItemDashboardWordTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's own root, which bind
    // then casts; attaching to the parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.neo_item_dashboard_word_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoItemDashboardWordTrainingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // A null lookup breaks out of the block to the throw below. The return at the block's end is
    // reached only after every lookup has succeeded, so lookups after a failed one are never
    // tried.
    missingId: {
      id = R.id.imageview_background_image;
      ImageView imageviewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imageview_lock_premium;
      ImageView imageviewLockPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLockPremium == null) {
        break missingId;
      }

      id = R.id.imageview_word_image;
      ImageView imageviewWordImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordImage == null) {
        break missingId;
      }

      id = R.id.textview_is_trained;
      RichTextView textviewIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (textviewIsTrained == null) {
        break missingId;
      }

      id = R.id.texview_description_card_training;
      RichTextView texviewDescriptionCardTraining = ViewBindings.findChildViewById(rootView, id);
      if (texviewDescriptionCardTraining == null) {
        break missingId;
      }

      id = R.id.texview_title_card_training;
      RichTextView texviewTitleCardTraining = ViewBindings.findChildViewById(rootView, id);
      if (texviewTitleCardTraining == null) {
        break missingId;
      }

      id = R.id.texview_word_count_card_training;
      RichTextView texviewWordCountCardTraining = ViewBindings.findChildViewById(rootView, id);
      if (texviewWordCountCardTraining == null) {
        break missingId;
      }

      // The cast runs after all children are found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new NeoItemDashboardWordTrainingBinding((ConstraintLayout) rootView,
          imageviewBackgroundImage, imageviewLockPremium, imageviewWordImage, textviewIsTrained,
          texviewDescriptionCardTraining, texviewTitleCardTraining, texviewWordCountCardTraining);
    }
    // If, say, both imageview_word_image and texview_word_count_card_training are absent, the
    // search stops at the image, so only imageview_word_image is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
