/*
 * Binds the words-learned layout: a ConstraintLayout root holding five text views and an edit icon
 * for the target number. inflate builds the view tree and passes it to bind. bind looks up all six
 * children by id in field order and builds the binding only when every lookup succeeds. Otherwise
 * it throws with the resource name of the first id it could not find, so later missing ids stay
 * unreported until that one is fixed.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWordsLearnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberDivider;

  @NonNull
  public final TextView numberWordsLearned;

  @NonNull
  public final TextView numberWordsTarget;

  @NonNull
  public final AppCompatImageView numberWordsTargetEdit;

  @NonNull
  public final TextView titleLearned;

  @NonNull
  public final TextView titleWords;

  /**
   * Private so that instances come only from bind, after all six children have been found.
   */
  private ViewWordsLearnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberDivider, @NonNull TextView numberWordsLearned,
      @NonNull TextView numberWordsTarget, @NonNull AppCompatImageView numberWordsTargetEdit,
      @NonNull TextView titleLearned, @NonNull TextView titleWords) {
    this.rootView = rootView;
    this.numberDivider = numberDivider;
    this.numberWordsLearned = numberWordsLearned;
    this.numberWordsTarget = numberWordsTarget;
    this.numberWordsTargetEdit = numberWordsTargetEdit;
    this.titleLearned = titleLearned;
    this.titleWords = titleWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_words_learned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsLearnedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Any failed lookup breaks to the error path after this block; all six must succeed to reach
    // the return.
    missingId: {
      id = R.id.numberDivider;
      TextView numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.numberWordsLearned;
      TextView numberWordsLearned = ViewBindings.findChildViewById(rootView, id);
      if (numberWordsLearned == null) {
        break missingId;
      }

      id = R.id.numberWordsTarget;
      TextView numberWordsTarget = ViewBindings.findChildViewById(rootView, id);
      if (numberWordsTarget == null) {
        break missingId;
      }

      // The only image among the children; the other five lookups expect TextView.
      id = R.id.numberWordsTargetEdit;
      AppCompatImageView numberWordsTargetEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberWordsTargetEdit == null) {
        break missingId;
      }

      id = R.id.titleLearned;
      TextView titleLearned = ViewBindings.findChildViewById(rootView, id);
      if (titleLearned == null) {
        break missingId;
      }

      id = R.id.titleWords;
      TextView titleWords = ViewBindings.findChildViewById(rootView, id);
      if (titleWords == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewWordsLearnedBinding((ConstraintLayout) rootView, numberDivider,
          numberWordsLearned, numberWordsTarget, numberWordsTargetEdit, titleLearned, titleWords);
    }
    // Reached only through a break, so id holds the failed lookup: if numberWordsTarget is
    // missing, the message names it and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
