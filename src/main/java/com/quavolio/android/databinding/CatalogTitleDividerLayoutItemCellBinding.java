/*
 * Wraps the catalog_title_divider_layout_item_cell layout, whose root is itself the only bound
 * view, a TextView. bind makes no child lookups. It checks for null, casts the root and stores the
 * same object in both fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class CatalogTitleDividerLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView houseDividerTitleTv;

  private CatalogTitleDividerLayoutItemCellBinding(@NonNull TextView rootView,
      @NonNull TextView houseDividerTitleTv) {
    this.rootView = rootView;
    this.houseDividerTitleTv = houseDividerTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogTitleDividerLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogTitleDividerLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_title_divider_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogTitleDividerLayoutItemCellBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming the parameter, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider title is the root itself, so houseDividerTitleTv and rootView refer to the same
    // TextView. A root that is not a TextView throws ClassCastException.
    TextView houseDividerTitleTv = (TextView) rootView;

    return new CatalogTitleDividerLayoutItemCellBinding((TextView) rootView, houseDividerTitleTv);
  }
}
