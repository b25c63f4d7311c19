/*
 * Gives typed access to the views of the catalog_house_build_status_view layout. Its root is a
 * FrameLayout holding the layout_can_buy, layout_cant_buy, layout_was_buy and premium_die_layout
 * groups and the can_buy_coast_value and cant_buy_coast_value texts. inflate passes the root to
 * bind, which fails on the first missing ID and otherwise builds the binding, so all fields are
 * non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Constructed only through bind, since the constructor is private.
 */
public final class CatalogHouseBuildStatusViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canBuyCoastValue;

  @NonNull
  public final TextView cantBuyCoastValue;

  @NonNull
  public final LinearLayout layoutCanBuy;

  @NonNull
  public final LinearLayout layoutCantBuy;

  @NonNull
  public final LinearLayout layoutWasBuy;

  @NonNull
  public final LinearLayout premiumDieLayout;

  private CatalogHouseBuildStatusViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView canBuyCoastValue, @NonNull TextView cantBuyCoastValue,
      @NonNull LinearLayout layoutCanBuy, @NonNull LinearLayout layoutCantBuy,
      @NonNull LinearLayout layoutWasBuy, @NonNull LinearLayout premiumDieLayout) {
    this.rootView = rootView;
    this.canBuyCoastValue = canBuyCoastValue;
    this.cantBuyCoastValue = cantBuyCoastValue;
    this.layoutCanBuy = layoutCanBuy;
    this.layoutCantBuy = layoutCantBuy;
    this.layoutWasBuy = layoutWasBuy;
    this.premiumDieLayout = premiumDieLayout;
  }

  /**
   * Returns the stored root typed as FrameLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogHouseBuildStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater itself never attaches, so it
   * returns the layout root for bind rather than parent.
   */
  @NonNull
  public static CatalogHouseBuildStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_house_build_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at construction throws ClassCastException after
   * all six lookups succeed.
   */
  @NonNull
  public static CatalogHouseBuildStatusViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Order decides what is reported: with both layout_cant_buy and premium_die_layout absent, the
    // break happens at layout_cant_buy, so only that ID appears in the message.
    missingId: {
      id = R.id.can_buy_coast_value;
      TextView canBuyCoastValue = ViewBindings.findChildViewById(rootView, id);
      if (canBuyCoastValue == null) {
        break missingId;
      }

      id = R.id.cant_buy_coast_value;
      TextView cantBuyCoastValue = ViewBindings.findChildViewById(rootView, id);
      if (cantBuyCoastValue == null) {
        break missingId;
      }

      id = R.id.layout_can_buy;
      LinearLayout layoutCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanBuy == null) {
        break missingId;
      }

      id = R.id.layout_cant_buy;
      LinearLayout layoutCantBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCantBuy == null) {
        break missingId;
      }

      id = R.id.layout_was_buy;
      LinearLayout layoutWasBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutWasBuy == null) {
        break missingId;
      }

      id = R.id.premium_die_layout;
      LinearLayout premiumDieLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumDieLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new CatalogHouseBuildStatusViewBinding((FrameLayout) rootView, canBuyCoastValue,
          cantBuyCoastValue, layoutCanBuy, layoutCantBuy, layoutWasBuy, premiumDieLayout);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
