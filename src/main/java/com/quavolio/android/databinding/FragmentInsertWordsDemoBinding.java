/*
 * Wraps the fragment_insert_words_demo layout in an object holding its nine required children,
 * among them a Guideline, a TrainingButton and a RichTextView, as typed final fields. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind with a root
 * they already have. bind resolves the children in a fixed order and builds the object only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id, and
 * the root must be a ConstraintLayout because bind casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;
import com.quavolio.android.widget.RichTextView;

public final class FragmentInsertWordsDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonNext;

  @NonNull
  public final LinearLayout containerAnswer;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView imageSpirit;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textBlank;

  @NonNull
  public final TextView textInsert;

  @NonNull
  public final RichTextView textSpirit;

  @NonNull
  public final TextView textWordToGlossary;

  /**
   * Private, so instances exist only through bind, which passes each view only after its null
   * check.
   */
  private FragmentInsertWordsDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonNext, @NonNull LinearLayout containerAnswer,
      @NonNull Guideline guidelineText, @NonNull ImageView imageSpirit,
      @NonNull TextView textAnswer, @NonNull TextView textBlank, @NonNull TextView textInsert,
      @NonNull RichTextView textSpirit, @NonNull TextView textWordToGlossary) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerAnswer = containerAnswer;
    this.guidelineText = guidelineText;
    this.imageSpirit = imageSpirit;
    this.textAnswer = textAnswer;
    this.textBlank = textBlank;
    this.textInsert = textInsert;
    this.textSpirit = textSpirit;
    this.textWordToGlossary = textWordToGlossary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertWordsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertWordsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so that inflate returns this
    // layout's root for bind. addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insert_words_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertWordsDemoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on the failure path, it names the child whose lookup
    // returned null.
    int id;
    // A break from any null check jumps past the return to the code after the block.
    missingId: {
      id = R.id.buttonNext;
      TrainingButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.containerAnswer;
      LinearLayout containerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswer == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      // Example: if buttonNext and containerAnswer are found but this returns null, id is
      // R.id.guidelineText at the break and the message names guidelineText.
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.imageSpirit;
      ImageView imageSpirit = ViewBindings.findChildViewById(rootView, id);
      if (imageSpirit == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textBlank;
      TextView textBlank = ViewBindings.findChildViewById(rootView, id);
      if (textBlank == null) {
        break missingId;
      }

      id = R.id.textInsert;
      TextView textInsert = ViewBindings.findChildViewById(rootView, id);
      if (textInsert == null) {
        break missingId;
      }

      id = R.id.textSpirit;
      RichTextView textSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textSpirit == null) {
        break missingId;
      }

      id = R.id.textWordToGlossary;
      TextView textWordToGlossary = ViewBindings.findChildViewById(rootView, id);
      if (textWordToGlossary == null) {
        break missingId;
      }

      return new FragmentInsertWordsDemoBinding((ConstraintLayout) rootView, buttonNext,
          containerAnswer, guidelineText, imageSpirit, textAnswer, textBlank, textInsert,
          textSpirit, textWordToGlossary);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
