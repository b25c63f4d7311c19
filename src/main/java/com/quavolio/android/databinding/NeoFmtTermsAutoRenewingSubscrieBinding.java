/*
 * Wraps the neo_fmt_terms_auto_renewing_subscrie layout, whose LinearLayout root holds one
 * required button. inflate hands off to bind, which looks up btnApplySubscribe and throws a
 * NullPointerException naming that id if it is absent, so a returned instance always has a
 * non-null button.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoFmtTermsAutoRenewingSubscrieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplySubscribe;

  private NeoFmtTermsAutoRenewingSubscrieBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplySubscribe) {
    this.rootView = rootView;
    this.btnApplySubscribe = btnApplySubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtTermsAutoRenewingSubscrieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static NeoFmtTermsAutoRenewingSubscrieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; a given parent only lends layout
    // parameters, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.neo_fmt_terms_auto_renewing_subscrie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtTermsAutoRenewingSubscrieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnApplySubscribe;
      AppCompatButton btnApplySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubscribe == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after the button has been found.
      return new NeoFmtTermsAutoRenewingSubscrieBinding((LinearLayout) rootView, btnApplySubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
