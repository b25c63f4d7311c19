/*
 * Binds the v_promo_cards layout, whose FrameLayout root holds five dot ImageViews and a
 * ViewPager, all required. bind looks up dot_0 through dot_4 in ascending order and then the
 * pager. The first missing id aborts with a NullPointerException naming it. Both inflate overloads
 * end in bind, so every binding returned holds all six views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;

public final class VPromoCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each dotN field maps to the id dot_N; the field names drop the underscore while the resource
   * ids keep it.
   */
  @NonNull
  public final ImageView dot0;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ViewPager pager;

  private VPromoCardsBinding(@NonNull FrameLayout rootView, @NonNull ImageView dot0,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView dot4, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPromoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add getRoot() to a container, and layout params come from that
    // later step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPromoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true with a null parent fails on the
    // addView below.
    View root = inflater.inflate(R.layout.v_promo_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPromoCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Dots are searched from dot_0 upward, so if dot_2 and dot_4 are both absent the exception
      // names dot_2.
      ImageView dot0 = ViewBindings.findChildViewById(rootView, R.id.dot_0);
      if (dot0 == null) {
        id = R.id.dot_0;
        break missingId;
      }
      ImageView dot1 = ViewBindings.findChildViewById(rootView, R.id.dot_1);
      if (dot1 == null) {
        id = R.id.dot_1;
        break missingId;
      }
      ImageView dot2 = ViewBindings.findChildViewById(rootView, R.id.dot_2);
      if (dot2 == null) {
        id = R.id.dot_2;
        break missingId;
      }
      ImageView dot3 = ViewBindings.findChildViewById(rootView, R.id.dot_3);
      if (dot3 == null) {
        id = R.id.dot_3;
        break missingId;
      }
      ImageView dot4 = ViewBindings.findChildViewById(rootView, R.id.dot_4);
      if (dot4 == null) {
        id = R.id.dot_4;
        break missingId;
      }
      // The pager is looked up last, only after all five dots exist.
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      // The root must be a FrameLayout for this cast; the six found views are passed in lookup
      // order.
      return new VPromoCardsBinding((FrameLayout) rootView, dot0, dot1, dot2, dot3, dot4, pager);
    }
    // Example: a missing pager yields a message ending in ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
