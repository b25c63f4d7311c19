/*
 * Gives typed access to the views of the btn_premium_selectable layout. Unlike BtnPremiumBinding,
 * it binds per-month price, product term, imageSelected and textHit views, and it has no discount
 * percent or currency text fields. Both inflate overloads inflate R.layout.btn_premium_selectable
 * and pass the root to bind. bind resolves each required child ID in order and either throws a
 * NullPointerException naming the first one missing or constructs the binding with all of them.
 * The public fields are final and non-null once an instance exists, and getRoot returns the view
 * bind received.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

/**
 * Instances are made only in bind because the constructor is private; each one refers to a single
 * view tree for its whole life.
 */
public final class BtnPremiumSelectableBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout containerPricePerMonth;

  @NonNull
  public final RelativeLayout containerProductTerm;

  /**
   * Bound from R.id.imageSelected; like every public field, it is non-null once bind returns.
   */
  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final RichTextView textHit;

  @NonNull
  public final RichTextView textviewFullProductPrice;

  @NonNull
  public final RichTextView textviewProductDiscountPrice;

  @NonNull
  public final RichTextView textviewProductPriceNoDiscount;

  @NonNull
  public final RichTextView textviewProductPricePerMonth;

  @NonNull
  public final RichTextView textviewProductPricePerMonthCurrency;

  @NonNull
  public final RichTextView textviewProductTermUnit;

  @NonNull
  public final RichTextView textviewProductTermValue;

  private BtnPremiumSelectableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroundClickable, @NonNull FrameLayout containerDiscountPercent,
      @NonNull FrameLayout containerPremiumButtonBackground,
      @NonNull LinearLayout containerPriceDiscount, @NonNull RelativeLayout containerPriceNoDiscount,
      @NonNull RelativeLayout containerPricePerMonth, @NonNull RelativeLayout containerProductTerm,
      @NonNull ImageView imageSelected, @NonNull RichTextView textHit,
      @NonNull RichTextView textviewFullProductPrice,
      @NonNull RichTextView textviewProductDiscountPrice,
      @NonNull RichTextView textviewProductPriceNoDiscount,
      @NonNull RichTextView textviewProductPricePerMonth,
      @NonNull RichTextView textviewProductPricePerMonthCurrency,
      @NonNull RichTextView textviewProductTermUnit,
      @NonNull RichTextView textviewProductTermValue) {
    // Fields are stored without checks, so correctness rests on bind passing found views in the
    // same order as these parameters. Adjacent RelativeLayout and RichTextView parameters share
    // types, so a swapped argument would still compile.
    this.rootView = rootView;
    this.backgroundClickable = backgroundClickable;
    this.containerDiscountPercent = containerDiscountPercent;
    this.containerPremiumButtonBackground = containerPremiumButtonBackground;
    this.containerPriceDiscount = containerPriceDiscount;
    this.containerPriceNoDiscount = containerPriceNoDiscount;
    this.containerPricePerMonth = containerPricePerMonth;
    this.containerProductTerm = containerProductTerm;
    this.imageSelected = imageSelected;
    this.textHit = textHit;
    this.textviewFullProductPrice = textviewFullProductPrice;
    this.textviewProductDiscountPrice = textviewProductDiscountPrice;
    this.textviewProductPriceNoDiscount = textviewProductPriceNoDiscount;
    this.textviewProductPricePerMonth = textviewProductPricePerMonth;
    this.textviewProductPricePerMonthCurrency = textviewProductPricePerMonthCurrency;
    this.textviewProductTermUnit = textviewProductTermUnit;
    this.textviewProductTermValue = textviewProductTermValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; repeated calls return the same stored view.
    return rootView;
  }

  @NonNull
  public static BtnPremiumSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced for addView;
   * false allows parent to be null.
   */
  @NonNull
  public static BtnPremiumSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the layout's own root, not parent,
    // so bind gets the view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.btn_premium_selectable, parent, false);
    if (attachToParent) {
      // Attachment precedes binding, so a bind failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required IDs; rootView must be a RelativeLayout,
   * or the cast at construction throws ClassCastException only after all lookups pass.
   */
  @NonNull
  public static BtnPremiumSelectableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id is assigned before each lookup, so on break it names the failed view. For example, if the
    // first seven views exist and R.id.imageSelected does not, the eighth check breaks with that
    // ID, and textHit and the views after it are never looked up.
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

      id = R.id.container_price_per_month;
      RelativeLayout containerPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (containerPricePerMonth == null) {
        break missingId;
      }

      id = R.id.container_product_term;
      RelativeLayout containerProductTerm = ViewBindings.findChildViewById(rootView, id);
      if (containerProductTerm == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.textHit;
      RichTextView textHit = ViewBindings.findChildViewById(rootView, id);
      if (textHit == null) {
        break missingId;
      }

      id = R.id.textview_full_product_price;
      RichTextView textviewFullProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullProductPrice == null) {
        break missingId;
      }

      id = R.id.textview_product_discount_price;
      RichTextView textviewProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textview_product_price_no_discount;
      RichTextView textviewProductPriceNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductPriceNoDiscount == null) {
        break missingId;
      }

      id = R.id.textview_product_price_per_month;
      RichTextView textviewProductPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductPricePerMonth == null) {
        break missingId;
      }

      id = R.id.textview_product_price_per_month_currency;
      RichTextView textviewProductPricePerMonthCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductPricePerMonthCurrency == null) {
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

      // Reached only when all lookups returned views, so no null reaches the constructor.
      return new BtnPremiumSelectableBinding((RelativeLayout) rootView, backgroundClickable,
          containerDiscountPercent, containerPremiumButtonBackground, containerPriceDiscount,
          containerPriceNoDiscount, containerPricePerMonth, containerProductTerm, imageSelected,
          textHit, textviewFullProductPrice, textviewProductDiscountPrice,
          textviewProductPriceNoDiscount, textviewProductPricePerMonth,
          textviewProductPricePerMonthCurrency, textviewProductTermUnit, textviewProductTermValue);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers must catch that type to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
