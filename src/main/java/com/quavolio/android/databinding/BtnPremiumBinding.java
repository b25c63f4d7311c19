/*
 * Gives typed access to the views of the btn_premium layout. Both inflate overloads inflate
 * R.layout.btn_premium and pass the root to bind. bind looks up each required child ID in a fixed
 * order. It either throws a NullPointerException naming the first one absent or hands every found
 * view to the private constructor. Each public field is therefore set once and is non-null for the
 * life of the object, and getRoot returns the very view bind was given.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * the final fields never point at another view tree afterwards.
 */
public final class BtnPremiumBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As with every public field below, this is filled from the matching R.id lookup in bind, so
   * callers need no null check.
   */
  @NonNull
  public final FrameLayout backgroundClickable;

  @NonNull
  public final FrameLayout containerDiscountPercent;

  @NonNull
  public final FrameLayout containerPremiumButtonBackground;

  @NonNull
  public final LinearLayout containerPriceDiscount;

  @NonNull
  public final RelativeLayout containerPriceNoDiscount;

  @NonNull
  public final RichTextView textviewFullProductPrice;

  @NonNull
  public final RichTextView textviewMainProductDiscountPercent;

  @NonNull
  public final RichTextView textviewProductDiscountCurrency;

  @NonNull
  public final RichTextView textviewProductDiscountPrice;

  @NonNull
  public final RichTextView textviewProductPriceCurrency;

  @NonNull
  public final RichTextView textviewProductPriceNoDiscount;

  @NonNull
  public final RichTextView textviewProductTermUnit;

  @NonNull
  public final RichTextView textviewProductTermValue;

  private BtnPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroundClickable, @NonNull FrameLayout containerDiscountPercent,
      @NonNull FrameLayout containerPremiumButtonBackground,
      @NonNull LinearLayout containerPriceDiscount, @NonNull RelativeLayout containerPriceNoDiscount,
      @NonNull RichTextView textviewFullProductPrice,
      @NonNull RichTextView textviewMainProductDiscountPercent,
      @NonNull RichTextView textviewProductDiscountCurrency,
      @NonNull RichTextView textviewProductDiscountPrice,
      @NonNull RichTextView textviewProductPriceCurrency,
      @NonNull RichTextView textviewProductPriceNoDiscount,
      @NonNull RichTextView textviewProductTermUnit,
      @NonNull RichTextView textviewProductTermValue) {
    // Only stores its arguments; presence is checked in bind beforehand, and the argument order in
    // bind's final call must match this parameter list.
    this.rootView = rootView;
    this.backgroundClickable = backgroundClickable;
    this.containerDiscountPercent = containerDiscountPercent;
    this.containerPremiumButtonBackground = containerPremiumButtonBackground;
    this.containerPriceDiscount = containerPriceDiscount;
    this.containerPriceNoDiscount = containerPriceNoDiscount;
    this.textviewFullProductPrice = textviewFullProductPrice;
    this.textviewMainProductDiscountPercent = textviewMainProductDiscountPercent;
    this.textviewProductDiscountCurrency = textviewProductDiscountCurrency;
    this.textviewProductDiscountPrice = textviewProductDiscountPrice;
    this.textviewProductPriceCurrency = textviewProductPriceCurrency;
    this.textviewProductPriceNoDiscount = textviewProductPriceNoDiscount;
    this.textviewProductTermUnit = textviewProductTermUnit;
    this.textviewProductTermValue = textviewProductTermValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static BtnPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than
    // parent, which is what bind must receive; parent is still passed so layout params can be
    // built for the root.
    View root = inflater.inflate(R.layout.btn_premium, parent, false);
    if (attachToParent) {
      // The root is added before binding, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one from inflate; rootView
   * itself must be a RelativeLayout, or the cast at construction throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static BtnPremiumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Because id is set before each lookup, it holds the failing ID on break. If
    // background_clickable is found but container_discount_percent is not, id is
    // R.id.container_discount_percent and no later views are looked up. With several views
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.background_clickable;
      FrameLayout backgroundClickable = ViewBindings.findChildViewById(rootView, id);
      if (backgroundClickable == null) {
        break missingId;
      }

      id = R.id.container_discount_percent;
      FrameLayout containerDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountPercent == null) {
        break missingId;
      }

      id = R.id.container_premium_button_background;
      FrameLayout containerPremiumButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumButtonBackground == null) {
        break missingId;
      }

      id = R.id.container_price_discount;
      LinearLayout containerPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceDiscount == null) {
        break missingId;
      }

      id = R.id.container_price_no_discount;
      RelativeLayout containerPriceNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceNoDiscount == null) {
        break missingId;
      }

      id = R.id.textview_full_product_price;
      RichTextView textviewFullProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullProductPrice == null) {
        break missingId;
      }

      id = R.id.textview_main_product_discount_percent;
      RichTextView textviewMainProductDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainProductDiscountPercent == null) {
        break missingId;
      }

      id = R.id.textview_product_discount_currency;
      RichTextView textviewProductDiscountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductDiscountCurrency == null) {
        break missingId;
      }

      id = R.id.textview_product_discount_price;
      RichTextView textviewProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textview_product_price_currency;
      RichTextView textviewProductPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductPriceCurrency == null) {
        break missingId;
      }

      id = R.id.textview_product_price_no_discount;
      RichTextView textviewProductPriceNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductPriceNoDiscount == null) {
        break missingId;
      }

      id = R.id.textview_product_term_unit;
      RichTextView textviewProductTermUnit = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductTermUnit == null) {
        break missingId;
      }

      id = R.id.textview_product_term_value;
      RichTextView textviewProductTermValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductTermValue == null) {
        break missingId;
      }

      return new BtnPremiumBinding((RelativeLayout) rootView, backgroundClickable,
          containerDiscountPercent, containerPremiumButtonBackground, containerPriceDiscount,
          containerPriceNoDiscount, textviewFullProductPrice, textviewMainProductDiscountPercent,
          textviewProductDiscountCurrency, textviewProductDiscountPrice,
          textviewProductPriceCurrency, textviewProductPriceNoDiscount, textviewProductTermUnit,
          textviewProductTermValue);
    }
    // Reached only by break; getResourceName turns the numeric ID into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
