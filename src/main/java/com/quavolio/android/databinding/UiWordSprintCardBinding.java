/*
 * Wraps the sprint card layout: a SprintCard root containing a content LinearLayout, a
 * ViewSwitcher, a hint RichTextView, an answer RichTextView and a MultilineRichTextView for the
 * word. Both inflate overloads produce the tree and defer to bind, which finds all five children
 * by id before building the binding. No lookup happens after construction, so later changes to the
 * tree are not reflected in the fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.SprintCard;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichTextView;

public final class UiWordSprintCardBinding implements ViewBinding {
  @NonNull
  private final SprintCard rootView;

  @NonNull
  public final RichTextView answerValue;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * A child ViewSwitcher found by id, unlike the action switcher binding, where the switcher is
   * the root and is cast.
   */
  @NonNull
  public final ViewSwitcher taskAnswerSwitcher;

  @NonNull
  public final RichTextView taskHint;

  @NonNull
  public final MultilineRichTextView wordValue;

  private UiWordSprintCardBinding(@NonNull SprintCard rootView,
      @NonNull RichTextView answerValue, @NonNull LinearLayout cardContent,
      @NonNull ViewSwitcher taskAnswerSwitcher, @NonNull RichTextView taskHint,
      @NonNull MultilineRichTextView wordValue) {
    this.rootView = rootView;
    this.answerValue = answerValue;
    this.cardContent = cardContent;
    this.taskAnswerSwitcher = taskAnswerSwitcher;
    this.taskHint = taskHint;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public SprintCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWordSprintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWordSprintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches it, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.ui_word_sprint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWordSprintCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // answer_value is checked first, so a card missing both answer and hint reports answer_value.
    missingId: {
      id = R.id.answer_value;
      RichTextView answerValue = ViewBindings.findChildViewById(rootView, id);
      if (answerValue == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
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

      id = R.id.word_value;
      MultilineRichTextView wordValue = ViewBindings.findChildViewById(rootView, id);
      if (wordValue == null) {
        break missingId;
      }

      // The root is cast last, so a ViewGroup that is not a SprintCard but contains all five ids
      // passes every lookup and fails only here.
      return new UiWordSprintCardBinding((SprintCard) rootView, answerValue, cardContent,
          taskAnswerSwitcher, taskHint, wordValue);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
