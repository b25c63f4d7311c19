/*
 * Binds the view_repetition_timer layout. Its ConstraintLayout root holds a title, a ProgressBar,
 * a secCount text view, an answer image and two further ConstraintLayouts, timerContainer and
 * answerImageContainer. inflate builds the layout detached, attaches it to a parent only on
 * request, and passes its root to bind. bind resolves all six ids in a fixed order. It builds the
 * binding only if every one is found and otherwise throws, naming the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewRepetitionTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerImage;

  /**
   * A ConstraintLayout separate from the root; it and timerContainer must both be present under
   * the root, or bind throws.
   */
  @NonNull
  public final ConstraintLayout answerImageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView secCount;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final AppCompatTextView title;

  private ViewRepetitionTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerImage, @NonNull ConstraintLayout answerImageContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView secCount,
      @NonNull ConstraintLayout timerContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.answerImageContainer = answerImageContainer;
    this.progressBar = progressBar;
    this.secCount = secCount;
    this.timerContainer = timerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepetitionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepetitionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own ConstraintLayout for the cast in bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_repetition_timer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepetitionTimerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order runs from answerImage to title; for example, if progressBar is the only
      // absent view, the first two checks pass and the error names progressBar.
      id = R.id.answerImage;
      AppCompatImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answerImageContainer;
      ConstraintLayout answerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerImageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secCount;
      AppCompatTextView secCount = ViewBindings.findChildViewById(rootView, id);
      if (secCount == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      // The same id name, title, is bound in ViewRateBinding; the search is confined to views
      // under rootView, so only a title within this layout's root is picked up.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout, raised after all six children
      // were found.
      return new ViewRepetitionTimerBinding((ConstraintLayout) rootView, answerImage,
          answerImageContainer, progressBar, secCount, timerContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
