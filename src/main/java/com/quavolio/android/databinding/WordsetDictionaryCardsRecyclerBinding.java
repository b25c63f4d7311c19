/*
 * Binds the wordset_dictionary_cards_recycler layout, a LinearLayout holding a type title, a
 * show-all label and a card RecyclerView, to typed fields. Both inflate overloads end in bind,
 * which looks up the three children by id and reuses the root itself as wordsetViewContainer. Any
 * missing child makes bind throw, so a binding that gets built has every field set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class WordsetDictionaryCardsRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBaseItemCard;

  @NonNull
  public final TextView txtShowAllTitle;

  @NonNull
  public final TextView wordsetTypeTitle;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout wordsetViewContainer;

  private WordsetDictionaryCardsRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBaseItemCard, @NonNull TextView txtShowAllTitle,
      @NonNull TextView wordsetTypeTitle, @NonNull LinearLayout wordsetViewContainer) {
    this.rootView = rootView;
    this.recyclerBaseItemCard = recyclerBaseItemCard;
    this.txtShowAllTitle = txtShowAllTitle;
    this.wordsetTypeTitle = wordsetTypeTitle;
    this.wordsetViewContainer = wordsetViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsetDictionaryCardsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsetDictionaryCardsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets layout params. The inflated root is attached separately, so
    // bind always gets that root.
    View root = inflater.inflate(R.layout.wordset_dictionary_cards_recycler, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsetDictionaryCardsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the failing lookup. If txtShowAllTitle is missing, the exception
    // reports txtShowAllTitle even when wordsetTypeTitle is missing too.
    missingId: {
      id = R.id.recyclerBaseItemCard;
      RecyclerView recyclerBaseItemCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBaseItemCard == null) {
        break missingId;
      }

      id = R.id.txtShowAllTitle;
      TextView txtShowAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllTitle == null) {
        break missingId;
      }

      id = R.id.wordsetTypeTitle;
      TextView wordsetTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordsetTypeTitle == null) {
        break missingId;
      }

      // The root view itself is the container view.
      LinearLayout wordsetViewContainer = (LinearLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a LinearLayout. The
      // container cast runs first, after the three lookups have passed.
      return new WordsetDictionaryCardsRecyclerBinding((LinearLayout) rootView,
          recyclerBaseItemCard, txtShowAllTitle, wordsetTypeTitle, wordsetViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
