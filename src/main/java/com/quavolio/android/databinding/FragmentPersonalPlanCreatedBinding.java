/*
 * Turns the inflated plan-created layout into one object with a ConstraintLayout root and five
 * children, one of which is itself a binding. bind resolves each child by id in order. The child
 * with id statistic is wrapped by ViewPersonalPlanCreatedStatisticBinding.bind, so callers reach
 * the statistic layout through that nested object. A missing child makes bind throw a
 * NullPointerException that names its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class FragmentPersonalPlanCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LottieAnimationView completionAnimation;

  @NonNull
  public final Guideline guidelineAnimationEnd;

  /**
   * Holds the nested binding built from the statistic child rather than the View itself; that View
   * is reachable through the nested binding.
   */
  @NonNull
  public final ViewPersonalPlanCreatedStatisticBinding statistic;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind constructs this, after every lookup and the nested bind have completed.
   */
  private FragmentPersonalPlanCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue,
      @NonNull LottieAnimationView completionAnimation,
      @NonNull Guideline guidelineAnimationEnd,
      @NonNull ViewPersonalPlanCreatedStatisticBinding statistic,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.completionAnimation = completionAnimation;
    this.guidelineAnimationEnd = guidelineAnimationEnd;
    this.statistic = statistic;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPlanCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPlanCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_plan_created, parent, false);
    // Passing true with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPlanCreatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.completion_animation;
      LottieAnimationView completionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completionAnimation == null) {
        break missingId;
      }

      id = R.id.guideline_animation_end;
      Guideline guidelineAnimationEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAnimationEnd == null) {
        break missingId;
      }

      id = R.id.statistic;
      View statistic = ViewBindings.findChildViewById(rootView, id);
      if (statistic == null) {
        break missingId;
      }
      // The nested bind runs before title is looked up, so any exception it throws surfaces in
      // place of a missing-title report.
      ViewPersonalPlanCreatedStatisticBinding binding_statistic = ViewPersonalPlanCreatedStatisticBinding.bind(statistic);

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentPersonalPlanCreatedBinding((ConstraintLayout) rootView, buttonContinue,
          completionAnimation, guidelineAnimationEnd, binding_statistic, title);
    }
    // id is the last value assigned before the break, so a missing title is reported by its name,
    // while failures inside the nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
