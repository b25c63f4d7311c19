/*
 * Binds the ac_dictionary_words_new layout, a FrameLayout root with a LeoPreLoader and a plain
 * divider View, to typed fields. bind resolves the loader and then the divider by id. The first
 * one missing ends the lookups with a NullPointerException naming its resource.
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

public final class AcDictionaryWordsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  /**
   * Typed only as View, so any view class declared with split_view_divider in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View splitViewDivider;

  private AcDictionaryWordsNewBinding(@NonNull FrameLayout rootView,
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
  public static AcDictionaryWordsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDictionaryWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only supplies layout params until the
    // optional addView call below.
    View root = inflater.inflate(R.layout.ac_dictionary_words_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDictionaryWordsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error message. If both views are missing, id still holds loading_bar
    // when the block is left, so only that one is named.
    missingId: {
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.split_view_divider;
      View splitViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitViewDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new AcDictionaryWordsNewBinding((FrameLayout) rootView, loadingBar, splitViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
