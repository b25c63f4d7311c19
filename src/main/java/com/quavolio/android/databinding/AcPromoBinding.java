/*
 * Binds the ac_promo layout and exposes only its root, kept as a plain View so that any root type
 * is accepted. bind checks for null and does no child lookups or casts.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcPromoBinding implements ViewBinding {
  /**
   * The only view this binding keeps; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  private AcPromoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the root is added in the
    // next step, so parent must be non-null.
    View root = inflater.inflate(R.layout.ac_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPromoBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView"; any non-null view is accepted, whatever
    // its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcPromoBinding(rootView);
  }
}
