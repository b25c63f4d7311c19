/*
 * Binds the coins_count_view layout, a LinearLayout root, also exposed as rootLayout, that
 * contains a coins_value TextView. inflate ends in bind. bind requires the one child and throws,
 * naming its ID, when it is missing; otherwise it casts the root and builds the binding.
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

public final class CoinsCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinsValue;

  /**
   * The same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private CoinsCountViewBinding(@NonNull LinearLayout rootView, @NonNull TextView coinsValue,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.coinsValue = coinsValue;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.coins_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsCountViewBinding bind(@NonNull View rootView) {
    // The lookup runs before the root cast, so a missing coins_value is reported even before a
    // wrong root type could cause a ClassCastException.
    TextView coinsValue = ViewBindings.findChildViewById(rootView, R.id.coins_value);
    if (coinsValue == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.coins_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. It is stored both as rootView and as rootLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new CoinsCountViewBinding((LinearLayout) rootView, coinsValue, rootLayout);
  }
}
