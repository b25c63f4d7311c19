/*
 * Gives typed access to the views of fmt_personal_plan_screen: inflate builds the tree, and bind
 * collects one optional and three required children before the private constructor stores them.
 * Unlike the required lookups, the appCompatTextView lookup never updates id, so its absence never
 * reaches the throw and the field is simply left null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;

public final class FmtPersonalPlanScreenBinding implements ViewBinding {
  /**
   * Held as a plain View and never cast, so bind accepts a root of any view type for this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null after bind; callers must check it before use, unlike the other three fields, which
   * bind guarantees are present.
   */
  @Nullable
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final LottieAnimationView imageLeoSuperMan;

  @NonNull
  public final AppCompatSeekBar progressLoadingPersonalPlan;

  @NonNull
  public final AppCompatTextView progressPercent;

  private FmtPersonalPlanScreenBinding(@NonNull View rootView,
      @Nullable AppCompatTextView appCompatTextView,
      @NonNull LottieAnimationView imageLeoSuperMan,
      @NonNull AppCompatSeekBar progressLoadingPersonalPlan,
      @NonNull AppCompatTextView progressPercent) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.imageLeoSuperMan = imageLeoSuperMan;
    this.progressLoadingPersonalPlan = progressLoadingPersonalPlan;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPersonalPlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no container layout params and is not yet
    // in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPersonalPlanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the value returned here is the layout root rather
    // than parent; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fmt_personal_plan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPersonalPlanScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView);

      // Example: with both appCompatTextView and progressPercent absent, bind still fails and
      // names progressPercent, since the optional lookup never sets id.
      id = R.id.imageLeoSuperMan;
      LottieAnimationView imageLeoSuperMan = ViewBindings.findChildViewById(rootView, id);
      if (imageLeoSuperMan == null) {
        break missingId;
      }

      id = R.id.progressLoadingPersonalPlan;
      AppCompatSeekBar progressLoadingPersonalPlan = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingPersonalPlan == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      AppCompatTextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot returns exactly the view given to bind.
      return new FmtPersonalPlanScreenBinding(rootView, appCompatTextView, imageLeoSuperMan,
          progressLoadingPersonalPlan, progressPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
