/*
 * Binds the progress widget layout: a ConstraintLayout root with a target image, two Lottie
 * animation views and a circular progress bar. inflate builds the view tree and passes it to bind.
 * bind looks up the four children by id in order and builds the binding only if every one is
 * present. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewWidgetProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView targetImage;

  @NonNull
  public final LottieAnimationView trophyAnimation;

  @NonNull
  public final LottieAnimationView trophyImage;

  @NonNull
  public final CircularProgressBar widgetProgressBar;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewWidgetProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView targetImage, @NonNull LottieAnimationView trophyAnimation,
      @NonNull LottieAnimationView trophyImage, @NonNull CircularProgressBar widgetProgressBar) {
    this.rootView = rootView;
    this.targetImage = targetImage;
    this.trophyAnimation = trophyAnimation;
    this.trophyImage = trophyImage;
    this.widgetProgressBar = widgetProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_widget_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this block to the shared error path; falling through to the
    // return means all four views exist.
    missingId: {
      id = R.id.targetImage;
      AppCompatImageView targetImage = ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      // trophyAnimation and trophyImage are both LottieAnimationView, so only their distinct ids
      // tell them apart.
      id = R.id.trophyAnimation;
      LottieAnimationView trophyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (trophyAnimation == null) {
        break missingId;
      }

      id = R.id.trophyImage;
      LottieAnimationView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.widgetProgressBar;
      CircularProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewWidgetProgressBarBinding((ConstraintLayout) rootView, targetImage,
          trophyAnimation, trophyImage, widgetProgressBar);
    }
    // Runs only after a break, so id names the missing view: with targetImage present but
    // trophyAnimation absent, id is R.id.trophyAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
