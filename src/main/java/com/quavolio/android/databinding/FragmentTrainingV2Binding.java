/*
 * Turns the fragment_training_v2 layout into an object whose public final fields hold seventeen
 * typed child views, so callers skip repeated ID lookups. Both inflate overloads end in bind,
 * which looks up each ID in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise bind throws, naming the first ID it could not find. The root is kept private and
 * returned by getRoot, and only the static factories create instances.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.ProgressBarView;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.ui.training.v2.presentation.components.TrainingTipView;

public final class FragmentTrainingV2Binding implements ViewBinding {
  /**
   * The top-level view of the layout; private, and handed out only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is non-null because bind calls the constructor only after all seventeen
   * lookups succeed. The Barriers and the Guideline are layout helpers rather than content, but
   * they are still required.
   */
  @NonNull
  public final Barrier additionalInfoBarrier;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LottieAnimationView leoAnimation;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final TextView mechanicDescription;

  @NonNull
  public final ConstraintLayout mechanicInfoLayout;

  @NonNull
  public final TextView mechanicTitle;

  @NonNull
  public final CardView mechanicsCard;

  @NonNull
  public final FragmentContainerView mechanicsContainer;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TrainingTipView tipView;

  @NonNull
  public final Barrier toolbarBarrier;

  /**
   * Private, so bind is the only caller. Arguments are positional and alphabetical, so swapping
   * two of the same type (three TextViews, two ImageViews, two Barriers) compiles but wires the
   * wrong views.
   */
  private FragmentTrainingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier additionalInfoBarrier, @NonNull ImageView background,
      @NonNull ImageView closeButton, @NonNull Guideline contentStartGuideline,
      @NonNull ErrorView errorView, @NonNull LottieAnimationView leoAnimation,
      @NonNull LeoPreLoader loader, @NonNull FrameLayout loaderLayout,
      @NonNull TextView mechanicDescription, @NonNull ConstraintLayout mechanicInfoLayout,
      @NonNull TextView mechanicTitle, @NonNull CardView mechanicsCard,
      @NonNull FragmentContainerView mechanicsContainer, @NonNull TextView notice,
      @NonNull ProgressBarView progressBar, @NonNull TrainingTipView tipView,
      @NonNull Barrier toolbarBarrier) {
    this.rootView = rootView;
    this.additionalInfoBarrier = additionalInfoBarrier;
    this.background = background;
    this.closeButton = closeButton;
    this.contentStartGuideline = contentStartGuideline;
    this.errorView = errorView;
    this.leoAnimation = leoAnimation;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
    this.mechanicDescription = mechanicDescription;
    this.mechanicInfoLayout = mechanicInfoLayout;
    this.mechanicTitle = mechanicTitle;
    this.mechanicsCard = mechanicsCard;
    this.mechanicsContainer = mechanicsContainer;
    this.notice = notice;
    this.progressBar = progressBar;
    this.tipView = tipView;
    this.toolbarBarrier = toolbarBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root element are not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static FragmentTrainingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated view itself rather than
    // the parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_training_v2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // view is added before bind runs, so a missing ID still throws after the view is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingV2Binding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Labeled block used as the single exit for failed lookups; the block ends in return, so the
    // code after it runs only through a break.
    missingId: {
      // Lookups stop at the first miss, so only the earliest absent ID is reported. Example: if
      // close_button and notice are both absent, the barrier and background are found, closeButton
      // is null, and the break leaves id as R.id.close_button; notice is never checked.
      id = R.id.additional_info_barrier;
      Barrier additionalInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBarrier == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.leo_animation;
      LottieAnimationView leoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leoAnimation == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.mechanic_description;
      TextView mechanicDescription = ViewBindings.findChildViewById(rootView, id);
      if (mechanicDescription == null) {
        break missingId;
      }

      id = R.id.mechanic_info_layout;
      ConstraintLayout mechanicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mechanicInfoLayout == null) {
        break missingId;
      }

      id = R.id.mechanic_title;
      TextView mechanicTitle = ViewBindings.findChildViewById(rootView, id);
      if (mechanicTitle == null) {
        break missingId;
      }

      id = R.id.mechanics_card;
      CardView mechanicsCard = ViewBindings.findChildViewById(rootView, id);
      if (mechanicsCard == null) {
        break missingId;
      }

      id = R.id.mechanics_container;
      FragmentContainerView mechanicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mechanicsContainer == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TrainingTipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.toolbar_barrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException instead of the missing-ID error.
      return new FragmentTrainingV2Binding((ConstraintLayout) rootView, additionalInfoBarrier,
          background, closeButton, contentStartGuideline, errorView, leoAnimation, loader,
          loaderLayout, mechanicDescription, mechanicInfoLayout, mechanicTitle, mechanicsCard,
          mechanicsContainer, notice, progressBar, tipView, toolbarBarrier);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // the XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException, never a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
