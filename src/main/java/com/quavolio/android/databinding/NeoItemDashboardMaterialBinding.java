/*
 * Wraps a dashboard item layout whose root is kept as a plain View and exposes three optional
 * child views, so callers must null-check them before use. Either inflate form creates the layout
 * and passes its root to bind, which looks each child up by id and never fails when one is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.cards_recycler.CardsRecycler;

public final class NeoItemDashboardMaterialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout in use has no view with the cardsRecycler id; the same holds for the
   * other two public fields.
   */
  @Nullable
  public final CardsRecycler cardsRecycler;

  @Nullable
  public final LinearLayout container;

  @Nullable
  public final TextView showMore;

  private NeoItemDashboardMaterialBinding(@NonNull View rootView,
      @Nullable CardsRecycler cardsRecycler, @Nullable LinearLayout container,
      @Nullable TextView showMore) {
    this.rootView = rootView;
    this.cardsRecycler = cardsRecycler;
    this.container = container;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoItemDashboardMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoItemDashboardMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Because attachToRoot is false, the
    // inflater returns this layout's own root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.neo_item_dashboard_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoItemDashboardMaterialBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones stay null.
    CardsRecycler cardsRecycler = ViewBindings.findChildViewById(rootView, R.id.cardsRecycler);
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    TextView showMore = ViewBindings.findChildViewById(rootView, R.id.show_more);
    return new NeoItemDashboardMaterialBinding(rootView, cardsRecycler, container, showMore);
  }
}
