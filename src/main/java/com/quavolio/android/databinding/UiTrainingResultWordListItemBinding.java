/*
 * Wraps the training result word list row, whose TrainResultWordListItem root holds a play button,
 * a divider, a selection check image, a SplitTrainingState and two RichTextViews for a word and
 * its translation. inflate creates the row, and bind resolves every child by id before the private
 * constructor stores them. A binding therefore exists only when all six children were found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainResultWordListItem;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SplitTrainingState;

public final class UiTrainingResultWordListItemBinding implements ViewBinding {
  @NonNull
  private final TrainResultWordListItem rootView;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * Typed as a plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectCheck;

  @NonNull
  public final SplitTrainingState trainingState;

  @NonNull
  public final RichTextView translateValue;

  @NonNull
  public final RichTextView wordValue;

  private UiTrainingResultWordListItemBinding(@NonNull TrainResultWordListItem rootView,
      @NonNull ImageButton btnPlay, @NonNull View divider, @NonNull ImageView selectCheck,
      @NonNull SplitTrainingState trainingState, @NonNull RichTextView translateValue,
      @NonNull RichTextView wordValue) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.divider = divider;
    this.selectCheck = selectCheck;
    this.trainingState = trainingState;
    this.translateValue = translateValue;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public TrainResultWordListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingResultWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingResultWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout params resolve against it; attaching is left to the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_training_result_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingResultWordListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, btn_play through word_value. The first null breaks out with id
    // left at that view's id, so a row missing both divider and word_value reports divider.
    missingId: {
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.select_check;
      ImageView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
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

      // The root is cast only after all six lookups succeed, so a root of another ViewGroup type
      // that holds every child still fails here with ClassCastException.
      return new UiTrainingResultWordListItemBinding((TrainResultWordListItem) rootView, btnPlay,
          divider, selectCheck, trainingState, translateValue, wordValue);
    }
    // The id is turned into its resource name only on failure, so the success path does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
