/*
 * Binds the ac_payment layout, a LinearLayout root with three required children: a FrameLayout
 * container, a RichTextView noConnection and a LeoPreLoader progressPurchases. bind looks them up
 * below the root in that order and builds the binding only when all three exist. The first absent
 * one is named in the thrown NullPointerException. Both inflate overloads lead into bind, so the
 * same check applies however the layout is produced.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class AcPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RichTextView noConnection;

  @NonNull
  public final LeoPreLoader progressPurchases;

  /**
   * Private, so every instance has passed the three lookups in bind.
   */
  private AcPaymentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RichTextView noConnection, @NonNull LeoPreLoader progressPurchases) {
    this.rootView = rootView;
    this.container = container;
    this.noConnection = noConnection;
    this.progressPurchases = progressPurchases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the view
    // that was missing. If container and no_connection are present but progress_purchases is not,
    // the message names progress_purchases.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_connection;
      RichTextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.progress_purchases;
      LeoPreLoader progressPurchases = ViewBindings.findChildViewById(rootView, id);
      if (progressPurchases == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; casting a root of any type other than
      // LinearLayout throws ClassCastException.
      return new AcPaymentBinding((LinearLayout) rootView, container, noConnection,
          progressPurchases);
    }
    // Reached only through a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
