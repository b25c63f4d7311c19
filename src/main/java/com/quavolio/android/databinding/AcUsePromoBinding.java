/*
 * Binds the ac_use_promo layout, exposing only its LinearLayout root with no child references.
 * inflate inflates and optionally attaches the root, then bind wraps it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcUsePromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcUsePromoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUsePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUsePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_use_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUsePromoBinding bind(@NonNull View rootView) {
    // Without this, a null root would be cast and wrapped without error, since casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcUsePromoBinding((LinearLayout) rootView);
  }
}
