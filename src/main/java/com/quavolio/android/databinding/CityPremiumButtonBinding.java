/*
 * Wraps the city_premium_button layout, a lone MaterialButton that is both the root and
 * premiumButton. bind makes no child lookups. It rejects a null root, casts it to MaterialButton
 * and stores the one object in both fields.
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

public final class CityPremiumButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same object as rootView, kept under the layout's ID name.
   */
  @NonNull
  public final MaterialButton premiumButton;

  private CityPremiumButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton premiumButton) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_premium_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPremiumButtonBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name in the message, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException.
    MaterialButton premiumButton = (MaterialButton) rootView;

    return new CityPremiumButtonBinding((MaterialButton) rootView, premiumButton);
  }
}
