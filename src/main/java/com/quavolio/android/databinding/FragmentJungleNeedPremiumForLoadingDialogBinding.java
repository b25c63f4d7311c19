/*
 * Binds the need-premium-for-loading dialog layout to typed references for its payment button,
 * premium image, close text and message text. inflate inflates the layout and hands the root to
 * bind. bind resolves the four children in order and either returns a fully populated instance or
 * throws NullPointerException naming the first missing id. The layout root must be a
 * ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentJungleNeedPremiumForLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textNeedPremiumForLoading;

  private FragmentJungleNeedPremiumForLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPayment, @NonNull ImageView imagePremium, @NonNull TextView textClose,
      @NonNull TextView textNeedPremiumForLoading) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.imagePremium = imagePremium;
    this.textClose = textClose;
    this.textNeedPremiumForLoading = textNeedPremiumForLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJungleNeedPremiumForLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJungleNeedPremiumForLoadingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_jungle_need_premium_for_loading_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJungleNeedPremiumForLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the shared throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.buttonPayment;
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.imagePremium;
      ImageView imagePremium = ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textNeedPremiumForLoading;
      TextView textNeedPremiumForLoading = ViewBindings.findChildViewById(rootView, id);
      if (textNeedPremiumForLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the root is another layout
      // type.
      return new FragmentJungleNeedPremiumForLoadingDialogBinding((ConstraintLayout) rootView,
          buttonPayment, imagePremium, textClose, textNeedPremiumForLoading);
    }
    // For example, if imagePremium is absent, id still holds R.id.imagePremium, so the message
    // names that resource and textClose is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
