/*
 * Wraps the training word list row, a TrainingWordListItem root with a play button, a
 * SplitTrainingState and RichTextViews for the word and its translation. Unlike the result row it
 * has no divider and no selection check, so bind demands four children. Either inflate overload
 * builds the tree and forwards it to bind; callers holding an inflated row can call bind directly.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingWordListItem;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SplitTrainingState;

public final class UiTrainingWordListItemBinding implements ViewBinding {
  @NonNull
  private final TrainingWordListItem rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final SplitTrainingState trainingState;

  @NonNull
  public final RichTextView translateValue;

  @NonNull
  public final RichTextView wordValue;

  private UiTrainingWordListItemBinding(@NonNull TrainingWordListItem rootView,
      @NonNull ImageButton btnPlay, @NonNull SplitTrainingState trainingState,
      @NonNull RichTextView translateValue, @NonNull RichTextView wordValue) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.trainingState = trainingState;
    this.translateValue = translateValue;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public TrainingWordListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, addView attaches it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_training_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingWordListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches below the root, not the root itself, so each of these ids must be
    // on a descendant. A root that is not a ViewGroup yields null at btn_play.
    missingId: {
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.training_state;
      SplitTrainingState trainingState = ViewBindings.findChildViewById(rootView, id);
      if (trainingState == null) {
        break missingId;
      }

      id = R.id.translate_value;
      RichTextView translateValue = ViewBindings.findChildViewById(rootView, id);
      if (translateValue == null) {
        break missingId;
      }

      id = R.id.word_value;
      RichTextView wordValue = ViewBindings.findChildViewById(rootView, id);
      if (wordValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new UiTrainingWordListItemBinding((TrainingWordListItem) rootView, btnPlay,
          trainingState, translateValue, wordValue);
    }
    // For example, with training_state absent, id equals R.id.training_state here and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
