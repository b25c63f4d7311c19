/*
 * Holds typed references to the views of the v_premium_with_lite_product layout, so callers reach
 * the buy button, image, paragraph container, four text views and underline view without repeated
 * lookups. Either inflate builds the layout and hands its root to bind, or bind is called directly
 * on a view that is already inflated. bind looks up each child by id, in field declaration order,
 * and builds the object only after all eight are found. The first child not found ends the search
 * with a NullPointerException that names its resource, so a partly filled binding never exists.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VPremiumWithLiteProductBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView imageviewPremium;

  @NonNull
  public final LinearLayout layoutDescriptionParagraphs;

  @NonNull
  public final TextView textFullPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textResultPrice;

  @NonNull
  public final TextView textSubscribtionPeriod;

  @NonNull
  public final View underlineForText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VPremiumWithLiteProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull ImageView imageviewPremium,
      @NonNull LinearLayout layoutDescriptionParagraphs, @NonNull TextView textFullPrice,
      @NonNull TextView textProductName, @NonNull TextView textResultPrice,
      @NonNull TextView textSubscribtionPeriod, @NonNull View underlineForText) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imageviewPremium = imageviewPremium;
    this.layoutDescriptionParagraphs = layoutDescriptionParagraphs;
    this.textFullPrice = textFullPrice;
    this.textProductName = textProductName;
    this.textResultPrice = textResultPrice;
    this.textSubscribtionPeriod = textSubscribtionPeriod;
    this.underlineForText = underlineForText;
  }

  /**
   * Returns the same view object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static VPremiumWithLiteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is left false and done by addView below, so the returned view is always the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.v_premium_with_lite_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteProductBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, which the error message uses.
    int id;
    // Any lookup that returns null leaves this block with break missingId and skips the
    // constructor, so reaching the return means all eight views were found.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.imageview_premium;
      ImageView imageviewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPremium == null) {
        break missingId;
      }

      id = R.id.layoutDescriptionParagraphs;
      LinearLayout layoutDescriptionParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionParagraphs == null) {
        break missingId;
      }

      id = R.id.textFullPrice;
      TextView textFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (textFullPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textResultPrice;
      TextView textResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (textResultPrice == null) {
        break missingId;
      }

      id = R.id.textSubscribtionPeriod;
      TextView textSubscribtionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribtionPeriod == null) {
        break missingId;
      }

      id = R.id.underlineForText;
      View underlineForText = ViewBindings.findChildViewById(rootView, id);
      if (underlineForText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when every child was found.
      return new VPremiumWithLiteProductBinding((ConstraintLayout) rootView, btnBuy,
          imageviewPremium, layoutDescriptionParagraphs, textFullPrice, textProductName,
          textResultPrice, textSubscribtionPeriod, underlineForText);
    }
    // getResourceName gives the package:type/name form of the id, so if the full-price text is
    // absent the message ends in id/textFullPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
