/*
 * Turns the inflated onboarding layout into one object that holds typed references to its
 * FrameLayout root and nine child views. Both inflate overloads build the view tree from
 * R.layout.fragment_onboarding and hand it to bind. bind finds each child by id in a fixed order
 * and passes all of them to the private constructor. Callers that already hold the root view can
 * call bind directly. The object keeps nothing but these final references, and if any required
 * child is absent, bind throws instead of returning a partial binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, whose return type is
   * narrowed to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null; the fields are never reassigned afterwards.
   */
  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView arrowImage,
      @NonNull ConstraintLayout contentContainer,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Guideline guideline3,
      @NonNull TextView hint, @NonNull ConstraintLayout hintLayout, @NonNull ImageView imageView3,
      @NonNull LeoPreLoader loader) {
    this.rootView = rootView;
    this.animation = animation;
    this.arrowImage = arrowImage;
    this.contentContainer = contentContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.guideline3 = guideline3;
    this.hint = hint;
    this.hintLayout = hintLayout;
    this.imageView3 = imageView3;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false so the call returns the inflated root and not the parent, which bind and its
    // FrameLayout cast depend on.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the first one checked (the
      // Lottie animation) is the one reported.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type passed to bind
      // throws ClassCastException here, even though all nine lookups passed.
      return new FragmentOnboardingBinding((FrameLayout) rootView, animation, arrowImage,
          contentContainer, fragmentContainerView, guideline3, hint, hintLayout, imageView3, loader
          );
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns it
    // into package:id/entry form, for example ending in id/hint when the hint text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
