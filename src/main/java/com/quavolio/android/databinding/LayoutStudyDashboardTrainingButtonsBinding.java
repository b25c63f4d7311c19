/*
 * Wraps an inflated training-buttons layout whose root is a LinearLayout and holds typed
 * references to its three StudyDashboardButton children. Callers either inflate the layout with
 * one of the two inflate methods or hand an existing view to bind, and both paths end in bind.
 * bind looks up each child by id and builds the holder. If any child is missing it throws rather
 * than returning a partial binding.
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

import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardButton;

import com.quavolio.android.R;

/**
 * Binding for R.layout.layout_study_dashboard_training_buttons: a LinearLayout root and the views the screen reads.
 */
public final class LayoutStudyDashboardTrainingButtonsBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StudyDashboardButton grammarTrainingButton;

  @NonNull
  public final StudyDashboardButton learnWordsButton;

  @NonNull
  public final StudyDashboardButton repeatWordsButton;

  private LayoutStudyDashboardTrainingButtonsBinding(@NonNull LinearLayout rootView, @NonNull StudyDashboardButton grammarTrainingButton, @NonNull StudyDashboardButton learnWordsButton, @NonNull StudyDashboardButton repeatWordsButton) {
    this.rootView = rootView;
    this.grammarTrainingButton = grammarTrainingButton;
    this.learnWordsButton = learnWordsButton;
    this.repeatWordsButton = repeatWordsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyDashboardTrainingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyDashboardTrainingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater itself. The parent is still passed so the root gets layout
    // parameters for that parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_study_dashboard_training_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyDashboardTrainingButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break reports the first missing view
    // in the order grammar, learn, repeat. If two are missing, only the earlier one is named.
    missingId: {
      id = R.id.grammar_training_button;
      StudyDashboardButton grammarTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingButton == null) {
        break missingId;
      }

      id = R.id.learnWordsButton;
      StudyDashboardButton learnWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (learnWordsButton == null) {
        break missingId;
      }

      id = R.id.repeatWordsButton;
      StudyDashboardButton repeatWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordsButton == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new LayoutStudyDashboardTrainingButtonsBinding((LinearLayout) rootView, grammarTrainingButton, learnWordsButton, repeatWordsButton);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
