/*
 * Binds the item_thematic_course_prices layout, rooted in a FrameLayout, to typed references for
 * five required children. inflate turns the resource into views and calls bind. bind resolves the
 * five children by id in constructor order and gives up at the first absent one, so a holder never
 * contains a null view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemThematicCoursePricesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonBuyPremium;

  @NonNull
  public final LinearLayout containerBuyCourse;

  @NonNull
  public final LinearLayout containerCourseAvailable;

  @NonNull
  public final TextView txtInitialPrice;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private; bind is the sole caller in this class and passes only views that passed its null
   * checks.
   */
  private ItemThematicCoursePricesBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonBuyPremium, @NonNull LinearLayout containerBuyCourse,
      @NonNull LinearLayout containerCourseAvailable, @NonNull TextView txtInitialPrice,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.buttonBuyPremium = buttonBuyPremium;
    this.containerBuyCourse = containerBuyCourse;
    this.containerCourseAvailable = containerCourseAvailable;
    this.txtInitialPrice = txtInitialPrice;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicCoursePricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicCoursePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call, because the manual addView below is what honours
    // attachToParent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_thematic_course_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicCoursePricesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonBuyPremium;
      Button buttonBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyPremium == null) {
        break missingId;
      }

      id = R.id.containerBuyCourse;
      LinearLayout containerBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (containerBuyCourse == null) {
        break missingId;
      }

      id = R.id.containerCourseAvailable;
      LinearLayout containerCourseAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerCourseAvailable == null) {
        break missingId;
      }

      id = R.id.txtInitialPrice;
      TextView txtInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemThematicCoursePricesBinding((FrameLayout) rootView, buttonBuyPremium,
          containerBuyCourse, containerCourseAvailable, txtInitialPrice, txtPrice);
    }
    // Example: if buttonBuyPremium, containerBuyCourse and containerCourseAvailable are found but
    // txtInitialPrice is not, id is R.id.txtInitialPrice and txtPrice is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
