/*
 * Binds the grammar training input layout: an edit field, three material text views around it, a
 * Barrier and a plain View named delimiter, all inside a ConstraintLayout. inflate creates the
 * layout and passes its root to bind. bind finds the seven children by ID in a fixed order and
 * constructs the binding only if every lookup succeeds. getRoot returns the ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewGrammarTrainingInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child; the other text-bearing fields are MaterialTextView and cannot take
   * input through these types.
   */
  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final MaterialTextView answerWrong;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views
   * it references; it is never drawn, but bind still requires its ID.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so bind accepts any view class that has this ID.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final MaterialTextView textEnd;

  @NonNull
  public final MaterialTextView textStart;

  /**
   * Private, so bind is the only path to an instance, and it supplies seven non-null children plus
   * the root.
   */
  private ViewGrammarTrainingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answerEditText, @NonNull MaterialTextView answerText,
      @NonNull MaterialTextView answerWrong, @NonNull Barrier barrier, @NonNull View delimiter,
      @NonNull MaterialTextView textEnd, @NonNull MaterialTextView textStart) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerText = answerText;
    this.answerWrong = answerWrong;
    this.barrier = barrier;
    this.delimiter = delimiter;
    this.textEnd = textEnd;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrammarTrainingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrammarTrainingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.view_grammar_training_input, parent, false);
    // A true flag with a null parent cannot be satisfied, because the view is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrammarTrainingInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // Any break skips the constructor and leaves id set to the ID that was not found.
    missingId: {
      id = R.id.answer_edit_text;
      // Returns null if no descendant of rootView has this ID; rootView itself is not checked.
      AppCompatEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.answer_text;
      MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_wrong;
      MaterialTextView answerWrong = ViewBindings.findChildViewById(rootView, id);
      if (answerWrong == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.text_end;
      MaterialTextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_start;
      MaterialTextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewGrammarTrainingInputBinding((ConstraintLayout) rootView, answerEditText,
          answerText, answerWrong, barrier, delimiter, textEnd, textStart);
    }
    // The resolved name has the form package:type/entry, for example ending in id/barrier if the
    // Barrier is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
