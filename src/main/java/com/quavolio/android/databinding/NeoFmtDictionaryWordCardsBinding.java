/*
 * Binds the word-cards layout, a ConstraintLayout root with an error view, a progress indicator
 * and a RecyclerViewPager. Both inflate overloads route the new tree through bind, which finds the
 * three children in a fixed order, then builds the binding or throws at the first id it cannot
 * find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.recyclers.RecyclerViewPager;

public final class NeoFmtDictionaryWordCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorViewWordsCard;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final RecyclerViewPager rvWordCards;

  /**
   * Private, and called from bind only after all three lookups returned views, so the fields are
   * never null.
   */
  private NeoFmtDictionaryWordCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorViewWordsCard, @NonNull LeoPreLoader progress,
      @NonNull RecyclerViewPager rvWordCards) {
    this.rootView = rootView;
    this.errorViewWordsCard = errorViewWordsCard;
    this.progress = progress;
    this.rvWordCards = rvWordCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtDictionaryWordCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtDictionaryWordCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.neo_fmt_dictionary_word_cards, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtDictionaryWordCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.errorViewWordsCard;
      ErrorView errorViewWordsCard = ViewBindings.findChildViewById(rootView, id);
      if (errorViewWordsCard == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvWordCards;
      // The view under this id must be a RecyclerViewPager or a subclass; a plain view with the
      // same id throws ClassCastException at this assignment.
      RecyclerViewPager rvWordCards = ViewBindings.findChildViewById(rootView, id);
      if (rvWordCards == null) {
        break missingId;
      }

      return new NeoFmtDictionaryWordCardsBinding((ConstraintLayout) rootView, errorViewWordsCard,
          progress, rvWordCards);
    }
    // Example: with errorViewWordsCard present and progress absent, id holds R.id.progress when
    // the block exits, so the message names progress and rvWordCards is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
