/*
 * Binds the offer page layout to typed fields, so callers reach its sixteen child views without
 * looking them up. Either inflate overload inflates R.layout.fmt_universal_offer_page and passes
 * the root to bind. bind finds every child by id and builds the single instance through the
 * private constructor. All fields are final and set once, so a binding keeps the views found at
 * bind time and does not see views swapped in later.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtUniversalOfferPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires so
   * generic code can reach the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatButton buttonBuyOffer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final AppCompatTextView discountTimer;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references, so those views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupDiscount;

  /**
   * Works like groupDiscount, for its own set of referenced views.
   */
  @NonNull
  public final Group groupTimer;

  /**
   * A Guideline draws nothing and only positions views constrained to it; moving it shifts
   * everything anchored there.
   */
  @NonNull
  public final Guideline guideLineTimer;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final AppCompatButton redirectByLinkButton;

  @NonNull
  public final AppCompatButton sendBillingMessageButton;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView txtOfferFullPrice;

  @NonNull
  public final AppCompatTextView txtOfferPrice;

  @NonNull
  public final AppCompatTextView txtTitleOfferInfo;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private FmtUniversalOfferPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatButton buttonBuyOffer,
      @NonNull AppCompatImageView closeButton, @NonNull TextView discountText,
      @NonNull AppCompatTextView discountTimer, @NonNull Group groupDiscount,
      @NonNull Group groupTimer, @NonNull Guideline guideLineTimer,
      @NonNull LinearLayoutCompat priceContainer, @NonNull RecyclerView recyclerProductList,
      @NonNull AppCompatButton redirectByLinkButton,
      @NonNull AppCompatButton sendBillingMessageButton, @NonNull AppCompatImageView titleImage,
      @NonNull AppCompatTextView txtOfferFullPrice, @NonNull AppCompatTextView txtOfferPrice,
      @NonNull AppCompatTextView txtTitleOfferInfo) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.buttonBuyOffer = buttonBuyOffer;
    this.closeButton = closeButton;
    this.discountText = discountText;
    this.discountTimer = discountTimer;
    this.groupDiscount = groupDiscount;
    this.groupTimer = groupTimer;
    this.guideLineTimer = guideLineTimer;
    this.priceContainer = priceContainer;
    this.recyclerProductList = recyclerProductList;
    this.redirectByLinkButton = redirectByLinkButton;
    this.sendBillingMessageButton = sendBillingMessageButton;
    this.titleImage = titleImage;
    this.txtOfferFullPrice = txtOfferFullPrice;
    this.txtOfferPrice = txtOfferPrice;
    this.txtTitleOfferInfo = txtTitleOfferInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUniversalOfferPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the root, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUniversalOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing parent still gives the root layout
    // parameters for that container, and the inflater returns the new root instead of parent,
    // which bind needs. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fmt_universal_offer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUniversalOfferPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById searches the root's descendants and returns null when none has the id. A
      // view of another class under the id fails the cast at this assignment instead of being
      // reported as missing.
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.buttonBuyOffer;
      AppCompatButton buttonBuyOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyOffer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discountTimer;
      AppCompatTextView discountTimer = ViewBindings.findChildViewById(rootView, id);
      if (discountTimer == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupTimer;
      Group groupTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.guideLineTimer;
      Guideline guideLineTimer = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTimer == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.recyclerProductList;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductList == null) {
        break missingId;
      }

      id = R.id.redirectByLinkButton;
      AppCompatButton redirectByLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectByLinkButton == null) {
        break missingId;
      }

      id = R.id.sendBillingMessageButton;
      AppCompatButton sendBillingMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendBillingMessageButton == null) {
        break missingId;
      }

      id = R.id.titleImage;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.txtOfferFullPrice;
      AppCompatTextView txtOfferFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferFullPrice == null) {
        break missingId;
      }

      id = R.id.txtOfferPrice;
      AppCompatTextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txtTitleOfferInfo;
      AppCompatTextView txtTitleOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOfferInfo == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new FmtUniversalOfferPageBinding((ConstraintLayout) rootView, backgroundImage,
          buttonBuyOffer, closeButton, discountText, discountTimer, groupDiscount, groupTimer,
          guideLineTimer, priceContainer, recyclerProductList, redirectByLinkButton,
          sendBillingMessageButton, titleImage, txtOfferFullPrice, txtOfferPrice, txtTitleOfferInfo);
    }
    // Example: if closeButton is absent, the first two lookups succeed and the third breaks with
    // id = R.id.closeButton. getResourceName then gives its package:type/entry name, ending in
    // id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
