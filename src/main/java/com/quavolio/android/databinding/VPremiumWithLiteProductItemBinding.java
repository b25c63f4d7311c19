/*
 * Binds the v_premium_with_lite_product_item layout, whose FrameLayout root is exposed twice,
 * through getRoot and as containerProductItemRoot, next to one PremiumWithLiteProductView child.
 * inflate builds the layout and passes its root to bind. bind casts the root, finds the child by
 * id, and throws a NullPointerException naming that id if the child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLiteProductView;

public final class VPremiumWithLiteProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerProductItemRoot;

  @NonNull
  public final PremiumWithLiteProductView viewPremiumWithLiteProduct;

  /**
   * Both FrameLayout arguments receive the same object from bind.
   */
  private VPremiumWithLiteProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerProductItemRoot,
      @NonNull PremiumWithLiteProductView viewPremiumWithLiteProduct) {
    this.rootView = rootView;
    this.containerProductItemRoot = containerProductItemRoot;
    this.viewPremiumWithLiteProduct = viewPremiumWithLiteProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static VPremiumWithLiteProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_premium_with_lite_product_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands for this view, so it is taken by a cast; findChildViewById searches
      // only below the root and would not match it. A root that is not a FrameLayout throws
      // ClassCastException here, before any lookup.
      FrameLayout containerProductItemRoot = (FrameLayout) rootView;

      id = R.id.viewPremiumWithLiteProduct;
      PremiumWithLiteProductView viewPremiumWithLiteProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumWithLiteProduct == null) {
        break missingId;
      }

      // rootView and containerProductItemRoot end up pointing at one view.
      return new VPremiumWithLiteProductItemBinding((FrameLayout) rootView,
          containerProductItemRoot, viewPremiumWithLiteProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
