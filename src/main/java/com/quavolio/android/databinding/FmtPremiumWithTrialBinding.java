/*
 * Binds fmt_premium_with_trial, whose FrameLayout root holds a close image, a LeoPreLoader and an
 * included layout. The included layout's inner views are bound by FmtPremiumWithTrialIncBinding.
 * bind finds the two direct views and the include's root by id, then delegates the include's
 * children to the nested binding's bind. It stores that nested binding rather than the raw view,
 * so callers reach the inner widgets through containerPremiumView.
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

public final class FmtPremiumWithTrialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Holds a nested binding instead of a View; its getRoot returns the included ScrollView.
   */
  @NonNull
  public final FmtPremiumWithTrialIncBinding containerPremiumView;

  @NonNull
  public final LeoPreLoader progressBarPremium;

  private FmtPremiumWithTrialBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonClose,
      @NonNull FmtPremiumWithTrialIncBinding containerPremiumView,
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
  public static FmtPremiumWithTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumWithTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_premium_with_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumWithTrialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerPremiumView;
      // Fetched as a plain View because only its presence is checked here; its type and children
      // are validated by the nested bind.
      View containerPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumView == null) {
        break missingId;
      }
      // The nested bind throws its own exception for a missing inner view, and a
      // ClassCastException if this view is not a ScrollView. Either happens before
      // progressBarPremium is looked up, so an inner failure is reported ahead of a missing
      // progress bar.
      FmtPremiumWithTrialIncBinding binding_containerPremiumView = FmtPremiumWithTrialIncBinding.bind(containerPremiumView);

      id = R.id.progressBarPremium;
      LeoPreLoader progressBarPremium = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremium == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FmtPremiumWithTrialBinding((FrameLayout) rootView, buttonClose,
          binding_containerPremiumView, progressBarPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
