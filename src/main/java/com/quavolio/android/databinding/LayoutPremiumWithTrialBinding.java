/*
 * Binds the premium-with-trial layout. inflate builds the view tree, and bind looks up fourteen
 * required children by id, returning an object whose public final fields give typed access to
 * buttons, texts, two PremiumSelectableButton views, a reviews view and two ConstraintLayout
 * Groups. Lookups run in a fixed order, and the first absent id stops binding with an exception
 * naming it, so a returned binding has every field set. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumReviewsView;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumSelectableButton;

public final class LayoutPremiumWithTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRefresh;

  /**
   * A Group is a ConstraintLayout helper: changing its visibility applies to every view it
   * references, so this field and networkErrorContent switch their referenced views together
   * rather than one at a time.
   */
  @NonNull
  public final Group cancellationAgreementContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Group networkErrorContent;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final PremiumReviewsView reviewsCarouselView;

  @NonNull
  public final TextView textDefaultDescription;

  @NonNull
  public final TextView textMainDescription;

  @NonNull
  public final TextView textNetworkError;

  @NonNull
  public final TextView textPremiumAgreement;

  @NonNull
  public final TextView textPremiumCancellation;

  @NonNull
  public final PremiumSelectableButton viewAdditionalProduct;

  @NonNull
  public final PremiumSelectableButton viewMainProduct;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. The arguments follow the
   * same order as the lookups in bind, and each one is stored as given.
   */
  private LayoutPremiumWithTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBuy, @NonNull Button buttonRefresh,
      @NonNull Group cancellationAgreementContent, @NonNull ImageView imageView,
      @NonNull Group networkErrorContent, @NonNull LinearLayout productsContainer,
      @NonNull PremiumReviewsView reviewsCarouselView,
      @NonNull TextView textDefaultDescription, @NonNull TextView textMainDescription,
      @NonNull TextView textNetworkError, @NonNull TextView textPremiumAgreement,
      @NonNull TextView textPremiumCancellation,
      @NonNull PremiumSelectableButton viewAdditionalProduct,
      @NonNull PremiumSelectableButton viewMainProduct) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonRefresh = buttonRefresh;
    this.cancellationAgreementContent = cancellationAgreementContent;
    this.imageView = imageView;
    this.networkErrorContent = networkErrorContent;
    this.productsContainer = productsContainer;
    this.reviewsCarouselView = reviewsCarouselView;
    this.textDefaultDescription = textDefaultDescription;
    this.textMainDescription = textMainDescription;
    this.textNetworkError = textNetworkError;
    this.textPremiumAgreement = textPremiumAgreement;
    this.textPremiumCancellation = textPremiumCancellation;
    this.viewAdditionalProduct = viewAdditionalProduct;
    this.viewMainProduct = viewMainProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumWithTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumWithTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false but a non-null parent, the inflater builds layout params suited to
    // that parent. The view is then added by hand only when attachToParent is true, and bind runs
    // on the root in either case.
    View root = inflater.inflate(R.layout.layout_premium_with_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumWithTrialBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, ready to be turned into a readable resource name below.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, so when several views are missing only the
      // first in that order is reported. For example, with buttonBuy present and buttonRefresh
      // missing, id is R.id.buttonRefresh at the break.
      id = R.id.buttonBuy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.cancellationAgreementContent;
      Group cancellationAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAgreementContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.networkErrorContent;
      Group networkErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorContent == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.reviewsCarouselView;
      // findChildViewById is generic over its return type, so the assignment fixes the expected
      // class. A view with this id but another class fails with a ClassCastException here, not
      // with the missing-view error.
      PremiumReviewsView reviewsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCarouselView == null) {
        break missingId;
      }

      id = R.id.textDefaultDescription;
      TextView textDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultDescription == null) {
        break missingId;
      }

      id = R.id.textMainDescription;
      TextView textMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescription == null) {
        break missingId;
      }

      id = R.id.textNetworkError;
      TextView textNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkError == null) {
        break missingId;
      }

      id = R.id.textPremiumAgreement;
      TextView textPremiumAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumAgreement == null) {
        break missingId;
      }

      id = R.id.textPremiumCancellation;
      TextView textPremiumCancellation = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumCancellation == null) {
        break missingId;
      }

      id = R.id.viewAdditionalProduct;
      PremiumSelectableButton viewAdditionalProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalProduct == null) {
        break missingId;
      }

      id = R.id.viewMainProduct;
      PremiumSelectableButton viewMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainProduct == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded. The root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException here even when every
      // child exists.
      return new LayoutPremiumWithTrialBinding((ConstraintLayout) rootView, buttonBuy,
          buttonRefresh, cancellationAgreementContent, imageView, networkErrorContent,
          productsContainer, reviewsCarouselView, textDefaultDescription, textMainDescription,
          textNetworkError, textPremiumAgreement, textPremiumCancellation, viewAdditionalProduct,
          viewMainProduct);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the
    // NullPointerException message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
