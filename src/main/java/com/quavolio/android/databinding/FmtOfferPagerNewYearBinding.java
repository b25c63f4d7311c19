/*
 * Binds the views of the fmt_offer_pager_new_year layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each of seventeen required children by id, stops at the first absent one and
 * throws. Otherwise it passes all of them, with the root, to the private constructor. The
 * resulting object only holds references: it sets no listeners, adapters or state, and getRoot
 * returns the same root view that bind received.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtOfferPagerNewYearBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it, so getRoot can return it
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuyOffer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTimer;

  @NonNull
  public final ImageView discountTimerPendant;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftTextNewYear;

  /**
   * A ConstraintLayout Group applies a visibility change to each view it references, so toggling
   * this one field shows or hides its referenced views together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupGiftNewYear;

  @NonNull
  public final Group groupTimer;

  @NonNull
  public final TextView offerGiftTextNewYear;

  @NonNull
  public final ImageView offerSnowImage;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  /**
   * Only the view is held here; no adapter is set in this class, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final TextView txtOfferFullPrice;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtTitleOfferInfo;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * relies on bind having already rejected nulls, which is what lets every view field carry
   * NonNull.
   */
  private FmtOfferPagerNewYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBuyOffer, @NonNull ImageView closeButton,
      @NonNull TextView discountText, @NonNull TextView discountTimer,
      @NonNull ImageView discountTimerPendant, @NonNull ImageView giftImage,
      @NonNull TextView giftTextNewYear, @NonNull Group groupDiscount,
      @NonNull Group groupGiftNewYear, @NonNull Group groupTimer,
      @NonNull TextView offerGiftTextNewYear, @NonNull ImageView offerSnowImage,
      @NonNull LinearLayoutCompat priceContainer, @NonNull RecyclerView recyclerProductList,
      @NonNull TextView txtOfferFullPrice, @NonNull TextView txtOfferPrice,
      @NonNull TextView txtTitleOfferInfo) {
    this.rootView = rootView;
    this.buttonBuyOffer = buttonBuyOffer;
    this.closeButton = closeButton;
    this.discountText = discountText;
    this.discountTimer = discountTimer;
    this.discountTimerPendant = discountTimerPendant;
    this.giftImage = giftImage;
    this.giftTextNewYear = giftTextNewYear;
    this.groupDiscount = groupDiscount;
    this.groupGiftNewYear = groupGiftNewYear;
    this.groupTimer = groupTimer;
    this.offerGiftTextNewYear = offerGiftTextNewYear;
    this.offerSnowImage = offerSnowImage;
    this.priceContainer = priceContainer;
    this.recyclerProductList = recyclerProductList;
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
  public static FmtOfferPagerNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtOfferPagerNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs the layout's own root; passing
    // parent still lets the inflater build layout params for that container type.
    View root = inflater.inflate(R.layout.fmt_offer_pager_new_year, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtOfferPagerNewYearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Lookups run in field order, so if both closeButton and txtOfferPrice are missing the
    // exception names only closeButton; restoring it and binding again then reveals txtOfferPrice.
    missingId: {
      id = R.id.buttonBuyOffer;
      Button buttonBuyOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyOffer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discountTimer;
      TextView discountTimer = ViewBindings.findChildViewById(rootView, id);
      if (discountTimer == null) {
        break missingId;
      }

      id = R.id.discountTimerPendant;
      ImageView discountTimerPendant = ViewBindings.findChildViewById(rootView, id);
      if (discountTimerPendant == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftTextNewYear;
      TextView giftTextNewYear = ViewBindings.findChildViewById(rootView, id);
      if (giftTextNewYear == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupGiftNewYear;
      Group groupGiftNewYear = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftNewYear == null) {
        break missingId;
      }

      id = R.id.groupTimer;
      Group groupTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.offerGiftTextNewYear;
      TextView offerGiftTextNewYear = ViewBindings.findChildViewById(rootView, id);
      if (offerGiftTextNewYear == null) {
        break missingId;
      }

      id = R.id.offerSnowImage;
      ImageView offerSnowImage = ViewBindings.findChildViewById(rootView, id);
      if (offerSnowImage == null) {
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

      id = R.id.txtOfferFullPrice;
      TextView txtOfferFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferFullPrice == null) {
        break missingId;
      }

      id = R.id.txtOfferPrice;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txtTitleOfferInfo;
      TextView txtTitleOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOfferInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a root of another type with all
      // children present fails with ClassCastException rather than with the missing-view message.
      return new FmtOfferPagerNewYearBinding((ConstraintLayout) rootView, buttonBuyOffer,
          closeButton, discountText, discountTimer, discountTimerPendant, giftImage,
          giftTextNewYear, groupDiscount, groupGiftNewYear, groupTimer, offerGiftTextNewYear,
          offerSnowImage, priceContainer, recyclerProductList, txtOfferFullPrice, txtOfferPrice,
          txtTitleOfferInfo);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, for
    // example one ending in id/giftImage when giftImage was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers are not forced to catch it, and a layout
    // lacking a required id fails at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
