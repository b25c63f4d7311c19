/*
 * Wraps a layout that is a single ConstraintLayout and exposes no child views, so the binding
 * holds only the root. Inflate builds it, and bind checks and casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VPremiumWithLiteBaseTariffHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VPremiumWithLiteBaseTariffHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPremiumWithLiteBaseTariffHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteBaseTariffHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_premium_with_lite_base_tariff_header_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteBaseTariffHeaderItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time, and casting null
    // would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new VPremiumWithLiteBaseTariffHeaderItemBinding((ConstraintLayout) rootView);
  }
}
