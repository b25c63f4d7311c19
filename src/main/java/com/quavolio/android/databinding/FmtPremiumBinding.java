/*
 * Binds fmt_premium, whose FrameLayout root holds a close button, a LeoPreLoader and an included
 * section exposed as its own FmtPremiumIncBinding. bind looks up button_close, then
 * containerPremiumView, which it hands to FmtPremiumIncBinding.bind before looking up
 * progressBarPremium. A missing one of these three ids stops the lookup and throws with its name.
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

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtPremiumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LeoPreLoader progressBarPremium;

  /**
   * Holds the nested binding rather than the included view; the included view itself is not stored
   * as a field here.
   */
  @NonNull
  public final FmtPremiumIncBinding containerPremiumView;

  private FmtPremiumBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonClose,
      @NonNull FmtPremiumIncBinding containerPremiumView,
      @NonNull LeoPreLoader progressBarPremium) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerPremiumView = containerPremiumView;
    this.progressBarPremium = progressBarPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerPremiumView;
      View containerPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumView == null) {
        break missingId;
      }
      // Runs before progressBarPremium is checked, so if the nested bind fails, that failure
      // surfaces first; its exceptions pass through unchanged because they do not go through the
      // break and missing-id message below.
      FmtPremiumIncBinding binding_containerPremiumView = FmtPremiumIncBinding.bind(containerPremiumView);

      id = R.id.progressBarPremium;
      LeoPreLoader progressBarPremium = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremium == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts the nested binding before
      // progressBarPremium, unlike the field declaration order.
      return new FmtPremiumBinding((FrameLayout) rootView, buttonClose, binding_containerPremiumView,
          progressBarPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
