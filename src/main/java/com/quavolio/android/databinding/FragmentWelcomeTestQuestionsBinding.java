/*
 * Binds the eleven required child views of the fragment_welcome_test_questions layout, among them
 * a Barrier, a RecyclerView and several project views, to final fields. inflate turns the layout
 * into a tree and passes its root to bind. bind looks up each id in turn and either returns a
 * fully populated instance or throws with the name of the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.welcome_test.questions.view.AnswerVariantsGridLayout;
import com.quavolio.android.clean.ui.TimerView;

/**
 * The constructor is private, so bind is the only source of instances and none holds a null view.
 */
public final class FragmentWelcomeTestQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier has no size of its own; its position follows the edge of the views it references,
   * and other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrierBelowContent;

  @NonNull
  public final Button buttonNextQuestion;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View disabledView;

  @NonNull
  public final AnswerVariantsGridLayout layoutAnswerVariants;

  @NonNull
  public final RelativeLayout layoutTimeWithText;

  @NonNull
  public final RecyclerView recyclerTextWithBlanks;

  /**
   * Typed as ConstraintLayout, a nested layout inside the root; bind requires the view with this
   * id to be one.
   */
  @NonNull
  public final ConstraintLayout recyclerWithEnabled;

  @NonNull
  public final TextView textQuestionNum;

  @NonNull
  public final TextView textSelectVariantTitle;

  @NonNull
  public final TextView textTimeOverTitle;

  @NonNull
  public final TimerView timerView;

  /**
   * Takes the views already found by bind and stores them unchanged.
   */
  private FragmentWelcomeTestQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowContent, @NonNull Button buttonNextQuestion,
      @NonNull View disabledView, @NonNull AnswerVariantsGridLayout layoutAnswerVariants,
      @NonNull RelativeLayout layoutTimeWithText, @NonNull RecyclerView recyclerTextWithBlanks,
      @NonNull ConstraintLayout recyclerWithEnabled, @NonNull TextView textQuestionNum,
      @NonNull TextView textSelectVariantTitle, @NonNull TextView textTimeOverTitle,
      @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.barrierBelowContent = barrierBelowContent;
    this.buttonNextQuestion = buttonNextQuestion;
    this.disabledView = disabledView;
    this.layoutAnswerVariants = layoutAnswerVariants;
    this.layoutTimeWithText = layoutTimeWithText;
    this.recyclerTextWithBlanks = recyclerTextWithBlanks;
    this.recyclerWithEnabled = recyclerWithEnabled;
    this.textQuestionNum = textQuestionNum;
    this.textSelectVariantTitle = textSelectVariantTitle;
    this.textTimeOverTitle = textTimeOverTitle;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTestQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_welcome_test_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from barrierBelowContent first to timerView last; when several views are missing
    // only the earliest is reported, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.barrierBelowContent;
      Barrier barrierBelowContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowContent == null) {
        break missingId;
      }

      id = R.id.buttonNextQuestion;
      Button buttonNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextQuestion == null) {
        break missingId;
      }

      id = R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.layoutAnswerVariants;
      // AnswerVariantsGridLayout is a project class; if the view with this id is of another class,
      // the implicit cast on this assignment throws ClassCastException rather than yielding null.
      AnswerVariantsGridLayout layoutAnswerVariants = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerVariants == null) {
        break missingId;
      }

      id = R.id.layoutTimeWithText;
      RelativeLayout layoutTimeWithText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeWithText == null) {
        break missingId;
      }

      id = R.id.recyclerTextWithBlanks;
      RecyclerView recyclerTextWithBlanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextWithBlanks == null) {
        break missingId;
      }

      id = R.id.recyclerWithEnabled;
      ConstraintLayout recyclerWithEnabled = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWithEnabled == null) {
        break missingId;
      }

      id = R.id.textQuestionNum;
      TextView textQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNum == null) {
        break missingId;
      }

      id = R.id.textSelectVariantTitle;
      TextView textSelectVariantTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectVariantTitle == null) {
        break missingId;
      }

      id = R.id.textTimeOverTitle;
      TextView textTimeOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOverTitle == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentWelcomeTestQuestionsBinding((ConstraintLayout) rootView,
          barrierBelowContent, buttonNextQuestion, disabledView, layoutAnswerVariants,
          layoutTimeWithText, recyclerTextWithBlanks, recyclerWithEnabled, textQuestionNum,
          textSelectVariantTitle, textTimeOverTitle, timerView);
    }
    // Example: if only timerView is missing, ten lookups succeed, id holds R.id.timerView, and the
    // message ends with a name of the form package:id/timerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
