/*
 * Binds the view_repetition_words layout: a ConstraintLayout root holding a ProgressCircle and two
 * TextViews, txtWordInTraining and txtWordLabelInTraining. inflate builds the layout detached,
 * attaches it to a parent only when asked, and hands its root to bind. bind looks up the three
 * children in a fixed order. It either builds the binding or throws with the resource name of the
 * first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ProgressCircle;

public final class ViewRepetitionWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ProgressCircle comes from this app's view package; bind requires the view under
   * progressTrainingTime to be of that type, and a different type fails with ClassCastException.
   */
  @NonNull
  public final ProgressCircle progressTrainingTime;

  @NonNull
  public final TextView txtWordInTraining;

  @NonNull
  public final TextView txtWordLabelInTraining;

  private ViewRepetitionWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressCircle progressTrainingTime, @NonNull TextView txtWordInTraining,
      @NonNull TextView txtWordLabelInTraining) {
    this.rootView = rootView;
    this.progressTrainingTime = progressTrainingTime;
    this.txtWordInTraining = txtWordInTraining;
    this.txtWordLabelInTraining = txtWordLabelInTraining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepetitionWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepetitionWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's own view; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.view_repetition_words, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepetitionWordsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and a text view reports
      // progressTrainingTime.
      id = R.id.progressTrainingTime;
      ProgressCircle progressTrainingTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTrainingTime == null) {
        break missingId;
      }

      id = R.id.txtWordInTraining;
      TextView txtWordInTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtWordInTraining == null) {
        break missingId;
      }

      id = R.id.txtWordLabelInTraining;
      TextView txtWordLabelInTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtWordLabelInTraining == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and is reached only once
      // all three lookups succeeded.
      return new ViewRepetitionWordsBinding((ConstraintLayout) rootView, progressTrainingTime,
          txtWordInTraining, txtWordLabelInTraining);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
