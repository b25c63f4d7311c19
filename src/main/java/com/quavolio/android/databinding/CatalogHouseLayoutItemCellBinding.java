/*
 * Gives typed access to the views of the catalog_house_layout_item_cell layout. Its root is a
 * ConstraintLayout containing a HouseBuildStatusView, the catalog_iv and premium_icon images, and
 * TextViews under house_title_tv, house_subtitle_tv and house_subtitle_title_tv. inflate passes
 * the root to bind. bind stops at the first missing ID with a NullPointerException, or else builds
 * the binding with all six views, so every field is non-null.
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

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class CatalogHouseLayoutItemCellBinding implements ViewBinding {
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
  public final ImageView premiumIcon;

  private CatalogHouseLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull HouseBuildStatusView buildStatusView, @NonNull ImageView catalogIv,
      @NonNull TextView houseSubtitleTitleTv, @NonNull TextView houseSubtitleTv,
      @NonNull TextView houseTitleTv, @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.buildStatusView = buildStatusView;
    this.catalogIv = catalogIv;
    this.houseSubtitleTitleTv = houseSubtitleTitleTv;
    this.houseSubtitleTv = houseSubtitleTv;
    this.houseTitleTv = houseTitleTv;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogHouseLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater never attaches, so it returns
   * the layout root that bind needs.
   */
  @NonNull
  public static CatalogHouseLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_house_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * once all lookups pass.
   */
  @NonNull
  public static CatalogHouseLayoutItemCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // With catalog_iv missing, id is R.id.catalog_iv at the break, and the texts and premium_icon
    // are not looked up.
    missingId: {
      id = R.id.build_status_view;
      // findChildViewById is generic, so if the view under build_status_view is not a
      // HouseBuildStatusView, the assignment here throws ClassCastException rather than reporting
      // a missing view.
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

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups return views.
      return new CatalogHouseLayoutItemCellBinding((ConstraintLayout) rootView, buildStatusView,
          catalogIv, houseSubtitleTitleTv, houseSubtitleTv, houseTitleTv, premiumIcon);
    }
    // The numeric ID becomes its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
