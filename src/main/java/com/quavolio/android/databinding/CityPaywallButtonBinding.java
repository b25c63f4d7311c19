/*
 * Wraps the city_paywall_button layout, whose root is a MaterialButton bound as paywallButton.
 * bind performs no child lookup. It rejects a null root, casts it and stores the same button as
 * both the root and the field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quavolio.android.R;

public final class CityPaywallButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Identical to rootView, so listeners or text set through either field act on one button.
   */
  @NonNull
  public final MaterialButton paywallButton;

  private CityPaywallButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton paywallButton) {
    this.rootView = rootView;
    this.paywallButton = paywallButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPaywallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPaywallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_paywall_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPaywallButtonBinding bind(@NonNull View rootView) {
    // Gives an explicit exception naming the parameter, rather than a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    MaterialButton paywallButton = (MaterialButton) rootView;

    return new CityPaywallButtonBinding((MaterialButton) rootView, paywallButton);
  }
}
