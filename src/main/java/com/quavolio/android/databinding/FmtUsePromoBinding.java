/*
 * Binds the promo-entry layout fmt_use_promo. inflate builds the tree and bind resolves its button
 * and text-input field, returning a binding whose root is a ScrollView.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quavolio.android.R;

public final class FmtUsePromoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnActivatePromo;

  @NonNull
  public final TextInputEditText promoCode;

  private FmtUsePromoBinding(@NonNull ScrollView rootView, @NonNull Button btnActivatePromo,
      @NonNull TextInputEditText promoCode) {
    this.rootView = rootView;
    this.btnActivatePromo = btnActivatePromo;
    this.promoCode = promoCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUsePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUsePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so bind gets the inflated ScrollView instead
    // of parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_use_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUsePromoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_activate_promo;
      Button btnActivatePromo = ViewBindings.findChildViewById(rootView, id);
      // If both views are missing, only btn_activate_promo is reported, because the lookup stops
      // at the first failure.
      if (btnActivatePromo == null) {
        break missingId;
      }

      id = R.id.promo_code;
      // TextInputEditText comes from the Material library. The cast is checked at this assignment,
      // so a plain EditText under promo_code throws instead of reaching the missing-view error.
      TextInputEditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FmtUsePromoBinding((ScrollView) rootView, btnActivatePromo, promoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
