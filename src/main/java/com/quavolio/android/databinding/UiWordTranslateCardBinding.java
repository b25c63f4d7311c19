/*
 * Holds typed references to the views of the ui_word_translate_card layout, whose root is a
 * TrainingCard. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up eleven child views by
 * id and hands them, with the root, to the private constructor. The object keeps no other state,
 * and every field is final and non-null, so a binding either holds the full set of views or is
 * never created.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingCard;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.TrainingState;

public final class UiWordTranslateCardBinding implements ViewBinding {
  @NonNull
  private final TrainingCard rootView;

  @NonNull
  public final RichTextView answerValue;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageSwitcher coverSwitcher;

  @NonNull
  public final RichTextView expUp;

  @NonNull
  public final ViewSwitcher taskAnswerSwitcher;

  @NonNull
  public final RichTextView taskHint;

  @NonNull
  public final TrainingState trainingState;

  @NonNull
  public final RichTextView transcription;

  @NonNull
  public final ImageView wordCoverBlur;

  @NonNull
  public final ImageView wordCoverClear;

  @NonNull
  public final MultilineRichTextView wordValue;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view; the
   * constructor itself does no checks.
   */
  private UiWordTranslateCardBinding(@NonNull TrainingCard rootView,
      @NonNull RichTextView answerValue, @NonNull LinearLayout cardContent,
      @NonNull ImageSwitcher coverSwitcher, @NonNull RichTextView expUp,
      @NonNull ViewSwitcher taskAnswerSwitcher, @NonNull RichTextView taskHint,
      @NonNull TrainingState trainingState, @NonNull RichTextView transcription,
      @NonNull ImageView wordCoverBlur, @NonNull ImageView wordCoverClear,
      @NonNull MultilineRichTextView wordValue) {
    this.rootView = rootView;
    this.answerValue = answerValue;
    this.cardContent = cardContent;
    this.coverSwitcher = coverSwitcher;
    this.expUp = expUp;
    this.taskAnswerSwitcher = taskAnswerSwitcher;
    this.taskHint = taskHint;
    this.trainingState = trainingState;
    this.transcription = transcription;
    this.wordCoverBlur = wordCoverBlur;
    this.wordCoverClear = wordCoverClear;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public TrainingCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWordTranslateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root gets no layout params from a
    // parent until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWordTranslateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent; bind then searches
    // that root.
    View root = inflater.inflate(R.layout.ui_word_translate_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWordTranslateCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if answer_value and card_content exist but cover_switcher does
    // not, the exception reports cover_switcher and no later ids are checked.
    missingId: {
      id = R.id.answer_value;
      // findChildViewById searches the children of rootView, not rootView itself, so every id here
      // must belong to a descendant of the card.
      RichTextView answerValue = ViewBindings.findChildViewById(rootView, id);
      if (answerValue == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cover_switcher;
      ImageSwitcher coverSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (coverSwitcher == null) {
        break missingId;
      }

      id = R.id.exp_up;
      RichTextView expUp = ViewBindings.findChildViewById(rootView, id);
      if (expUp == null) {
        break missingId;
      }

      id = R.id.task_answer_switcher;
      ViewSwitcher taskAnswerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (taskAnswerSwitcher == null) {
        break missingId;
      }

      id = R.id.task_hint;
      RichTextView taskHint = ViewBindings.findChildViewById(rootView, id);
      if (taskHint == null) {
        break missingId;
      }

      id = R.id.training_state;
      TrainingState trainingState = ViewBindings.findChildViewById(rootView, id);
      if (trainingState == null) {
        break missingId;
      }

      id = R.id.transcription;
      RichTextView transcription = ViewBindings.findChildViewById(rootView, id);
      if (transcription == null) {
        break missingId;
      }

      id = R.id.word_cover_blur;
      ImageView wordCoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (wordCoverBlur == null) {
        break missingId;
      }

      id = R.id.word_cover_clear;
      ImageView wordCoverClear = ViewBindings.findChildViewById(rootView, id);
      if (wordCoverClear == null) {
        break missingId;
      }

      id = R.id.word_value;
      MultilineRichTextView wordValue = ViewBindings.findChildViewById(rootView, id);
      if (wordValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a TrainingCard; it is reached
      // only after all eleven lookups succeed.
      return new UiWordTranslateCardBinding((TrainingCard) rootView, answerValue, cardContent,
          coverSwitcher, expUp, taskAnswerSwitcher, taskHint, trainingState, transcription,
          wordCoverBlur, wordCoverClear, wordValue);
    }
    // getResourceName turns the numeric id into its readable package:id/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
