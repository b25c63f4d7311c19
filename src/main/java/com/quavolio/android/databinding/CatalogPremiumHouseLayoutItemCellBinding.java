/*
 * Holds direct references to the views of the catalog_premium_house_layout_item_cell layout: a
 * ConstraintLayout root with a HouseBuildStatusView, two ImageViews and three TextViews. A caller
 * either inflates the layout through inflate, which always ends in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by resource ID in a fixed
 * order and builds the binding only when all six are found. As a result, every public field of an
 * existing instance is non-null. The instance keeps no other state and changes none of the views
 * itself.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.ui.house_catalog.presentation.view.HouseBuildStatusView;

public final class CatalogPremiumHouseLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HouseBuildStatusView buildStatusView;

  @NonNull
  public final ImageView catalogIv;

  @NonNull
  public final TextView houseSubtitleTitleTv;

  @NonNull
  public final TextView houseSubtitleTv;

  @NonNull
  public final TextView houseTitleTv;

  @NonNull
  public final ImageView trainingBlockIc;

  /**
   * Private, so instances come only from bind, which supplies the arguments only after every
   * lookup has succeeded.
   */
  private CatalogPremiumHouseLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull HouseBuildStatusView buildStatusView, @NonNull ImageView catalogIv,
      @NonNull TextView houseSubtitleTitleTv, @NonNull TextView houseSubtitleTv,
      @NonNull TextView houseTitleTv, @NonNull ImageView trainingBlockIc) {
    this.rootView = rootView;
    this.buildStatusView = buildStatusView;
    this.catalogIv = catalogIv;
    this.houseSubtitleTitleTv = houseSubtitleTitleTv;
    this.houseSubtitleTv = houseSubtitleTv;
    this.houseTitleTv = houseTitleTv;
    this.trainingBlockIc = trainingBlockIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CatalogPremiumHouseLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogPremiumHouseLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs. A non-null parent still supplies layout params, and attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.catalog_premium_house_layout_item_cell, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogPremiumHouseLayoutItemCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path after it.
    // Reaching the return inside the block means all six views were found.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // both catalog_iv and house_title_tv are absent, the message names catalog_iv.
      id = R.id.build_status_view;
      HouseBuildStatusView buildStatusView = ViewBindings.findChildViewById(rootView, id);
      if (buildStatusView == null) {
        break missingId;
      }

      id = R.id.catalog_iv;
      ImageView catalogIv = ViewBindings.findChildViewById(rootView, id);
      if (catalogIv == null) {
        break missingId;
      }

      id = R.id.house_subtitle_title_tv;
      TextView houseSubtitleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (houseSubtitleTitleTv == null) {
        break missingId;
      }

      id = R.id.house_subtitle_tv;
      TextView houseSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (houseSubtitleTv == null) {
        break missingId;
      }

      id = R.id.house_title_tv;
      TextView houseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTitleTv == null) {
        break missingId;
      }

      id = R.id.training_block_ic;
      ImageView trainingBlockIc = ViewBindings.findChildViewById(rootView, id);
      if (trainingBlockIc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all the child lookups have succeeded.
      return new CatalogPremiumHouseLayoutItemCellBinding((ConstraintLayout) rootView,
          buildStatusView, catalogIv, houseSubtitleTitleTv, houseSubtitleTv, houseTitleTv,
          trainingBlockIc);
    }
    // Reached only through a break. At that point id still holds the last ID assigned, the one
    // whose lookup returned null, and getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
