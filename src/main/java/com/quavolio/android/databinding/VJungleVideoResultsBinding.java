/*
 * Wraps the inflated v_jungle_video_results layout in an object whose public final fields point at
 * its eight named child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves each id under the root and only then calls the private
 * constructor, so a built instance never holds a null view. A layout that lacks any of the ids
 * fails at once in bind with an exception naming that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class VJungleVideoResultsBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which bind passes in after casting the root it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView addedWordsCounter;

  @NonNull
  public final LinearLayout addedWordsView;

  @NonNull
  public final RichTextView adviceText;

  @NonNull
  public final LinearLayout adviceView;

  @NonNull
  public final RichTextButton buttonBackToJungle;

  @NonNull
  public final RichTextButton buttonTrainings;

  @NonNull
  public final RichTextButton buttonUnderstand;

  @NonNull
  public final RichTextView newWords;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check.
   */
  private VJungleVideoResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView addedWordsCounter, @NonNull LinearLayout addedWordsView,
      @NonNull RichTextView adviceText, @NonNull LinearLayout adviceView,
      @NonNull RichTextButton buttonBackToJungle, @NonNull RichTextButton buttonTrainings,
      @NonNull RichTextButton buttonUnderstand, @NonNull RichTextView newWords) {
    this.rootView = rootView;
    this.addedWordsCounter = addedWordsCounter;
    this.addedWordsView = addedWordsView;
    this.adviceText = adviceText;
    this.adviceView = adviceView;
    this.buttonBackToJungle = buttonBackToJungle;
    this.buttonTrainings = buttonTrainings;
    this.buttonUnderstand = buttonUnderstand;
    this.newWords = newWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleVideoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleVideoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent but never attaches, so parent only supplies layout params; attaching
    // is done once, by addView below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.v_jungle_video_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleVideoResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // came back null; checks run in field order and stop at the first miss, e.g. with
    // added_words_counter found but added_words_view absent, id holds R.id.added_words_view.
    missingId: {
      id = R.id.added_words_counter;
      RichTextView addedWordsCounter = ViewBindings.findChildViewById(rootView, id);
      if (addedWordsCounter == null) {
        break missingId;
      }

      id = R.id.added_words_view;
      LinearLayout addedWordsView = ViewBindings.findChildViewById(rootView, id);
      if (addedWordsView == null) {
        break missingId;
      }

      id = R.id.advice_text;
      RichTextView adviceText = ViewBindings.findChildViewById(rootView, id);
      if (adviceText == null) {
        break missingId;
      }

      id = R.id.advice_view;
      LinearLayout adviceView = ViewBindings.findChildViewById(rootView, id);
      if (adviceView == null) {
        break missingId;
      }

      id = R.id.button_back_to_jungle;
      RichTextButton buttonBackToJungle = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToJungle == null) {
        break missingId;
      }

      id = R.id.button_trainings;
      RichTextButton buttonTrainings = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrainings == null) {
        break missingId;
      }

      id = R.id.button_understand;
      RichTextButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.new_words;
      RichTextView newWords = ViewBindings.findChildViewById(rootView, id);
      if (newWords == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new VJungleVideoResultsBinding((LinearLayout) rootView, addedWordsCounter,
          addedWordsView, adviceText, adviceView, buttonBackToJungle, buttonTrainings,
          buttonUnderstand, newWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
