/*
 * Turns the inflated plan-creating layout into one object with a ConstraintLayout root and ten
 * typed children. The children are four text views, a constraint Group, three guidelines, a
 * circular progress bar and a Lottie animation view. Inflating goes through
 * R.layout.fragment_personal_plan_creating and then bind, which resolves every child by id in
 * declaration order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentPersonalPlanCreatingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, so setting its
   * visibility shows or hides them together.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Guideline guidelineAnimation;

  @NonNull
  public final Guideline guidelineDescription;

  @NonNull
  public final Guideline guidelineProgressStart;

  /**
   * Typed as the library's CircularProgressBar, so callers use its own progress API rather than
   * ProgressBar methods.
   */
  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LottieAnimationView waveAnimation;

  /**
   * Called only by bind after all ten lookups succeed, so every field is non-null once an instance
   * exists.
   */
  private FragmentPersonalPlanCreatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull Group groupContent,
      @NonNull Guideline guidelineAnimation, @NonNull Guideline guidelineDescription,
      @NonNull Guideline guidelineProgressStart, @NonNull CircularProgressBar progress,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull LottieAnimationView waveAnimation) {
    this.rootView = rootView;
    this.description = description;
    this.groupContent = groupContent;
    this.guidelineAnimation = guidelineAnimation;
    this.guidelineDescription = guidelineDescription;
    this.guidelineProgressStart = guidelineProgressStart;
    this.progress = progress;
    this.progressText = progressText;
    this.subtitle = subtitle;
    this.title = title;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPlanCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPlanCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachToRoot stays false, so the inflated root, not the
    // parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_personal_plan_creating, parent, false);
    // With a true flag the parent must be non-null, otherwise this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPlanCreatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group_content;
      // Group and Guideline are looked up like any other child, so they too must be present, or
      // bind fails.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.guideline_animation;
      Guideline guidelineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAnimation == null) {
        break missingId;
      }

      id = R.id.guideline_description;
      Guideline guidelineDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDescription == null) {
        break missingId;
      }

      id = R.id.guideline_progress_start;
      Guideline guidelineProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProgressStart == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The same title id appears in other layouts; there is no clash, because the lookup only
      // searches below this rootView.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wave_animation;
      LottieAnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveAnimation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten
      // children were found.
      return new FragmentPersonalPlanCreatingBinding((ConstraintLayout) rootView, description,
          groupContent, guidelineAnimation, guidelineDescription, guidelineProgressStart, progress,
          progressText, subtitle, title, waveAnimation);
    }
    // Reached only after a break, so id names the failing child, for example a name ending in
    // id/wave_animation when only the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
