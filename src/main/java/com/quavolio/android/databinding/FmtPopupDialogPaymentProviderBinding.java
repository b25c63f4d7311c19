/*
 * Binds the two buttons of fmt_popup_dialog_payment_provider, btn_alternate and btn_google_play,
 * to fields. inflate creates the tree and hands the root to bind. bind requires both buttons,
 * checking btn_alternate first, and wraps them with the root cast to LinearLayout, or else throws
 * with the name of the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class FmtPopupDialogPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnAlternate;

  @NonNull
  public final RichTextButton btnGooglePlay;

  private FmtPopupDialogPaymentProviderBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnAlternate, @NonNull RichTextButton btnGooglePlay) {
    this.rootView = rootView;
    this.btnAlternate = btnAlternate;
    this.btnGooglePlay = btnGooglePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPopupDialogPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPopupDialogPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; attachToParent then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fmt_popup_dialog_payment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPopupDialogPaymentProviderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // If both buttons are absent, the break happens at btn_alternate, so the message does not
    // mention btn_google_play until btn_alternate is restored.
    missingId: {
      id = R.id.btn_alternate;
      RichTextButton btnAlternate = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternate == null) {
        break missingId;
      }

      id = R.id.btn_google_play;
      RichTextButton btnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePlay == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, which is what backs the NonNull on both
      // button fields.
      return new FmtPopupDialogPaymentProviderBinding((LinearLayout) rootView, btnAlternate,
          btnGooglePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
