/*
 * Binds the ac_glossary_words_sw600dp layout, a FrameLayout root, to a LeoPreLoader loading bar
 * and a plain View under the id split_view_divider. This binding has no fmtSplitContext field.
 * inflate builds the tree, may attach it, and calls bind. bind requires both children before
 * calling the private constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcGlossaryWordsSw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final View splitViewDivider;

  private AcGlossaryWordsSw600dpBinding(@NonNull FrameLayout rootView,
      @NonNull LeoPreLoader loadingBar, @NonNull View splitViewDivider) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.splitViewDivider = splitViewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGlossaryWordsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGlossaryWordsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ac_glossary_words_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGlossaryWordsSw600dpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.split_view_divider;
      // Typed as plain View, so any view class with this id is accepted.
      View splitViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitViewDivider == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root, or ClassCastException is thrown.
      return new AcGlossaryWordsSw600dpBinding((FrameLayout) rootView, loadingBar, splitViewDivider);
    }
    // With both views absent, loading_bar is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
