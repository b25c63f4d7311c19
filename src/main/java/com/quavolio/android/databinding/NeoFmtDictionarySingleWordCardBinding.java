/*
 * Binds the single-word-card layout, a FrameLayout root holding a loading indicator and a word
 * card view. Inflation goes through bind, which returns a binding only when both children are
 * found and otherwise throws, naming the missing id.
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
import com.quavolio.modules.core.core_ui.components.WordCardView;

public final class NeoFmtDictionarySingleWordCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader progressBar;

  @NonNull
  public final WordCardView viewWordCard;

  /**
   * Only bind constructs this, so both view fields are set and non-null.
   */
  private NeoFmtDictionarySingleWordCardBinding(@NonNull FrameLayout rootView,
      @NonNull LeoPreLoader progressBar, @NonNull WordCardView viewWordCard) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewWordCard = viewWordCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtDictionarySingleWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtDictionarySingleWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, so
    // bind can cast it; parent only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.neo_fmt_dictionary_single_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtDictionarySingleWordCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewWordCard;
      // Checked second, so when both views are absent the error reports progressBar, not
      // viewWordCard.
      WordCardView viewWordCard = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCard == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new NeoFmtDictionarySingleWordCardBinding((FrameLayout) rootView, progressBar,
          viewWordCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
