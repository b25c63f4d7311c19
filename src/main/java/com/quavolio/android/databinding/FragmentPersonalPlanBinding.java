/*
 * Keeps final references to five views of the personal plan layout: two text views, a
 * ConstraintLayout Group, a CircularProgressBar and a LottieAnimationView. Callers obtain an
 * instance only through inflate or bind, because the constructor is private. bind checks every
 * child for presence before constructing, so a returned binding never holds a null reference. A
 * missing child surfaces as a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_personal_plan: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentPersonalPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A Group is a ConstraintLayout helper that is itself a View with an id, so it is found and
   * checked like the other children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final LottieAnimationView waveAnimation;

  /**
   * Receives views already resolved by bind; it performs no lookups or checks of its own.
   */
  private FragmentPersonalPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView description, @NonNull Group groupContent, @NonNull CircularProgressBar progress, @NonNull AppCompatTextView progressText, @NonNull LottieAnimationView waveAnimation) {
    this.rootView = rootView;
    this.description = description;
    this.groupContent = groupContent;
    this.progress = progress;
    this.progressText = progressText;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that supplies a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the returned View is the layout root, which bind
    // needs. The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that breaking out leaves it pointing at the child
    // that was not found.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // If description, groupContent and progress are found but progressText is absent, the break
      // skips wave_animation entirely and the message names progressText.
      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.wave_animation;
      LottieAnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentPersonalPlanBinding((ConstraintLayout) rootView, description, groupContent, progress, progressText, waveAnimation);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
