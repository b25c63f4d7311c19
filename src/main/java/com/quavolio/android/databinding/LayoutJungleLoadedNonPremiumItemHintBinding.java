/*
 * Binds the layout_jungle_loaded_non_premium_item_hint layout, a ConstraintLayout root with one
 * Button and one TextView, to a typed holder. inflate creates the tree and delegates to bind. bind
 * looks up the button and then the text, and throws naming whichever one it reaches first without
 * a match.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutJungleLoadedNonPremiumItemHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final TextView textLoadedNonPremiumHint;

  private LayoutJungleLoadedNonPremiumItemHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPayment, @NonNull TextView textLoadedNonPremiumHint) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.textLoadedNonPremiumHint = textLoadedNonPremiumHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJungleLoadedNonPremiumItemHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJungleLoadedNonPremiumItemHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot stays false. The explicit addView below runs
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jungle_loaded_non_premium_item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJungleLoadedNonPremiumItemHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.buttonPayment;
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      // Reached only when buttonPayment was found; if both views are absent, the error names
      // buttonPayment because it is searched first.
      id = R.id.textLoadedNonPremiumHint;
      TextView textLoadedNonPremiumHint = ViewBindings.findChildViewById(rootView, id);
      if (textLoadedNonPremiumHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a root of another
      // type yields ClassCastException rather than the missing-view message.
      return new LayoutJungleLoadedNonPremiumItemHintBinding((ConstraintLayout) rootView,
          buttonPayment, textLoadedNonPremiumHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
