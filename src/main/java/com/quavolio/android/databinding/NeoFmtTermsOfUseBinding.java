/*
 * Wraps the neo_fmt_terms_of_use layout: two buttons, a notice text and a WebView under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which resolves each child by id in
 * order. It builds the holder only when every child is present and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id. container is not a
 * separate child but the root itself.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoFmtTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyTermsOfUse;

  @NonNull
  public final AppCompatButton btnDenyTermsOfUse;

  /**
   * The same object as rootView and getRoot(); bind assigns it by casting the root, not by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textTermsOfUseNotice;

  @NonNull
  public final WebView webviewTermsOfUse;

  private NeoFmtTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyTermsOfUse, @NonNull AppCompatButton btnDenyTermsOfUse,
      @NonNull ConstraintLayout container, @NonNull TextView textTermsOfUseNotice,
      @NonNull WebView webviewTermsOfUse) {
    this.rootView = rootView;
    this.btnApplyTermsOfUse = btnApplyTermsOfUse;
    this.btnDenyTermsOfUse = btnDenyTermsOfUse;
    this.container = container;
    this.textTermsOfUseNotice = textTermsOfUseNotice;
    this.webviewTermsOfUse = webviewTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static NeoFmtTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent, so bind gets the
    // right tree; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.neo_fmt_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtTermsOfUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow declaration order. If btnDenyTermsOfUse and webviewTermsOfUse are both
    // missing, only btnDenyTermsOfUse is named.
    missingId: {
      id = R.id.btnApplyTermsOfUse;
      AppCompatButton btnApplyTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTermsOfUse == null) {
        break missingId;
      }

      id = R.id.btnDenyTermsOfUse;
      AppCompatButton btnDenyTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnDenyTermsOfUse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after both
      // buttons were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textTermsOfUseNotice;
      TextView textTermsOfUseNotice = ViewBindings.findChildViewById(rootView, id);
      if (textTermsOfUseNotice == null) {
        break missingId;
      }

      id = R.id.webviewTermsOfUse;
      WebView webviewTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (webviewTermsOfUse == null) {
        break missingId;
      }

      return new NeoFmtTermsOfUseBinding((ConstraintLayout) rootView, btnApplyTermsOfUse,
          btnDenyTermsOfUse, container, textTermsOfUseNotice, webviewTermsOfUse);
    }
    // Turns the failing id into its resource name so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
