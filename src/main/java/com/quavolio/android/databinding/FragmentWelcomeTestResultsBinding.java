/*
 * Binds the four required views of the fragment_welcome_test_results layout, an exit button, a
 * RecyclerView and two text views, to final fields. inflate produces the tree, and bind looks each
 * view up by id and returns an instance only if all four are present; otherwise it throws, naming
 * the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Every instance comes from bind, so no field is ever null.
 */
public final class FragmentWelcomeTestResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonExit;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final TextView textRightAnswersCount;

  @NonNull
  public final TextView textYourResults;

  private FragmentWelcomeTestResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonExit, @NonNull RecyclerView recyclerQuestions,
      @NonNull TextView textRightAnswersCount, @NonNull TextView textYourResults) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.recyclerQuestions = recyclerQuestions;
    this.textRightAnswersCount = textRightAnswersCount;
    this.textYourResults = textYourResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs
    // even when parent is given.
    View root = inflater.inflate(R.layout.fragment_welcome_test_results, parent, false);
    // When true, parent must be non-null, and root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonExit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      // Example: if recyclerQuestions is absent, buttonExit is found, id becomes
      // R.id.recyclerQuestions, the lookup returns null, and the text views are never searched.
      id = R.id.recyclerQuestions;
      RecyclerView recyclerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      id = R.id.textRightAnswersCount;
      TextView textRightAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (textRightAnswersCount == null) {
        break missingId;
      }

      id = R.id.textYourResults;
      TextView textYourResults = ViewBindings.findChildViewById(rootView, id);
      if (textYourResults == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentWelcomeTestResultsBinding((ConstraintLayout) rootView, buttonExit,
          recyclerQuestions, textRightAnswersCount, textYourResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
