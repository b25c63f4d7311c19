/*
 * Binds the question-result layout: a ConstraintLayout root holding one image and two text views.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and stores all of them in final fields, or throws naming the first id it could not find.
 * Callers reach the root through getRoot and the children through the public fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWelcomeTestQuestionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTimeOver;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestionWithNum;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewWelcomeTestQuestionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTimeOver, @NonNull TextView textAnswer,
      @NonNull TextView textQuestionWithNum) {
    this.rootView = rootView;
    this.imageTimeOver = imageTimeOver;
    this.textAnswer = textAnswer;
    this.textQuestionWithNum = textQuestionWithNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelcomeTestQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelcomeTestQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_welcome_test_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelcomeTestQuestionResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return means all three views were found.
    missingId: {
      id = R.id.imageTimeOver;
      ImageView imageTimeOver = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeOver == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textQuestionWithNum;
      TextView textQuestionWithNum = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionWithNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewWelcomeTestQuestionResultBinding((ConstraintLayout) rootView, imageTimeOver,
          textAnswer, textQuestionWithNum);
    }
    // Reached only through a break, so id is the failed one: if textAnswer is missing, id still
    // equals R.id.textAnswer and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
