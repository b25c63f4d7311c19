/*
 * Gives typed access to the views of the progress map screen. The inflate methods build the view
 * tree from R.layout.fragment_progress_map and pass its root to bind. A caller that already has an
 * inflated tree can call bind directly. bind looks up fifteen views by id and hands them, with the
 * root, to the private constructor. All fields are final and set once, so a binding keeps the
 * views found when it was built. If any required view is missing, binding stops with an exception,
 * so no instance ever has a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.features.progressmap.presentation.view.RecyclerWithParallaxBackgroundView;

public final class FragmentProgressMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is FrameLayout because bind casts the
   * root view to that type before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonPremiumSuggestion;

  @NonNull
  public final ErrorView errorViewProgressMap;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageCloseBanner;

  @NonNull
  public final ImageView imageClosePremiumSuggestion;

  @NonNull
  public final ImageView imageLeoPremiumSuggestion;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutPremiumSuggestion;

  @NonNull
  public final LeoPreLoader prgDashboard;

  @NonNull
  public final RecyclerWithParallaxBackgroundView recyclerWithParallaxBackground;

  @NonNull
  public final AppCompatImageView storiesBackGround;

  @NonNull
  public final FrameLayout storiesButton;

  @NonNull
  public final ShapeableImageView storiesImage;

  @NonNull
  public final TextView textPremiumSuggestionTitle;

  @NonNull
  public final View viewPremiumSuggestionBackground;

  /**
   * Private, so bind is the only way to create an instance. The arguments come in the same order
   * as bind's lookups, and each is already checked to be non-null.
   */
  private FragmentProgressMapBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonPremiumSuggestion, @NonNull ErrorView errorViewProgressMap,
      @NonNull ImageView imageBanner, @NonNull ImageView imageCloseBanner,
      @NonNull ImageView imageClosePremiumSuggestion, @NonNull ImageView imageLeoPremiumSuggestion,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutPremiumSuggestion,
      @NonNull LeoPreLoader prgDashboard,
      @NonNull RecyclerWithParallaxBackgroundView recyclerWithParallaxBackground,
      @NonNull AppCompatImageView storiesBackGround, @NonNull FrameLayout storiesButton,
      @NonNull ShapeableImageView storiesImage, @NonNull TextView textPremiumSuggestionTitle,
      @NonNull View viewPremiumSuggestionBackground) {
    this.rootView = rootView;
    this.buttonPremiumSuggestion = buttonPremiumSuggestion;
    this.errorViewProgressMap = errorViewProgressMap;
    this.imageBanner = imageBanner;
    this.imageCloseBanner = imageCloseBanner;
    this.imageClosePremiumSuggestion = imageClosePremiumSuggestion;
    this.imageLeoPremiumSuggestion = imageLeoPremiumSuggestion;
    this.layoutBanner = layoutBanner;
    this.layoutPremiumSuggestion = layoutPremiumSuggestion;
    this.prgDashboard = prgDashboard;
    this.recyclerWithParallaxBackground = recyclerWithParallaxBackground;
    this.storiesBackGround = storiesBackGround;
    this.storiesButton = storiesButton;
    this.storiesImage = storiesImage;
    this.textPremiumSuggestionTitle = textPremiumSuggestionTitle;
    this.viewPremiumSuggestionBackground = viewPremiumSuggestionBackground;
  }

  /**
   * The return type is narrowed from the plain View of ViewBinding to FrameLayout, so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are built for the root, and nothing is
    // attached. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that fit it. attachToRoot
    // is always false, so any attaching is done only by the check below and never twice.
    View root = inflater.inflate(R.layout.fragment_progress_map, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException. Callers that ask for attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even freshly inflated views go through bind, so a layout that lacks one of the ids fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentProgressMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // which skips the return. Lookups after the first failure are never tried, so the message
    // names only the first missing view in this order, even if several are absent.
    missingId: {
      id = R.id.buttonPremiumSuggestion;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is assigned to the declared subtype, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      Button buttonPremiumSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremiumSuggestion == null) {
        break missingId;
      }

      id = R.id.errorViewProgressMap;
      ErrorView errorViewProgressMap = ViewBindings.findChildViewById(rootView, id);
      if (errorViewProgressMap == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.imageCloseBanner;
      ImageView imageCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseBanner == null) {
        break missingId;
      }

      id = R.id.imageClosePremiumSuggestion;
      ImageView imageClosePremiumSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePremiumSuggestion == null) {
        break missingId;
      }

      id = R.id.imageLeoPremiumSuggestion;
      ImageView imageLeoPremiumSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imageLeoPremiumSuggestion == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutPremiumSuggestion;
      ConstraintLayout layoutPremiumSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumSuggestion == null) {
        break missingId;
      }

      id = R.id.prgDashboard;
      LeoPreLoader prgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (prgDashboard == null) {
        break missingId;
      }

      id = R.id.recyclerWithParallaxBackground;
      RecyclerWithParallaxBackgroundView recyclerWithParallaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWithParallaxBackground == null) {
        break missingId;
      }

      id = R.id.storiesBackGround;
      AppCompatImageView storiesBackGround = ViewBindings.findChildViewById(rootView, id);
      if (storiesBackGround == null) {
        break missingId;
      }

      id = R.id.storiesButton;
      FrameLayout storiesButton = ViewBindings.findChildViewById(rootView, id);
      if (storiesButton == null) {
        break missingId;
      }

      id = R.id.storiesImage;
      ShapeableImageView storiesImage = ViewBindings.findChildViewById(rootView, id);
      if (storiesImage == null) {
        break missingId;
      }

      id = R.id.textPremiumSuggestionTitle;
      TextView textPremiumSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.viewPremiumSuggestionBackground;
      View viewPremiumSuggestionBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumSuggestionBackground == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if bind
      // is given a root of another type, for example one of the inner views.
      return new FragmentProgressMapBinding((FrameLayout) rootView, buttonPremiumSuggestion,
          errorViewProgressMap, imageBanner, imageCloseBanner, imageClosePremiumSuggestion,
          imageLeoPremiumSuggestion, layoutBanner, layoutPremiumSuggestion, prgDashboard,
          recyclerWithParallaxBackground, storiesBackGround, storiesButton, storiesImage,
          textPremiumSuggestionTitle, viewPremiumSuggestionBackground);
    }
    // Example: if imageBanner is absent, the break leaves id equal to R.id.imageBanner.
    // getResourceName then returns its full name in package:type/entry form, ending in
    // id/imageBanner, and that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
