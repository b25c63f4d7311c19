/*
 * Binds a word-set catalog card: a CardView root holding a ConstraintLayout container, a Space, an
 * image and two text views for title and word count. inflate builds the card and calls bind, which
 * exposes the root twice, as the private root and as the public card field, and looks up the five
 * children by id in order. The binding is created only when every child is found. The first
 * missing id aborts with a NullPointerException carrying its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemWordSetCatalogCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * card is the same object as the root view, not a separate child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardViewContainer;

  /**
   * end is a Space, which draws nothing, yet bind still requires it.
   */
  @NonNull
  public final Space end;

  @NonNull
  public final AppCompatImageView imageCardViewItem;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView wordCount;

  private ItemWordSetCatalogCardViewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cardViewContainer, @NonNull Space end,
      @NonNull AppCompatImageView imageCardViewItem, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView wordCount) {
    this.rootView = rootView;
    this.card = card;
    this.cardViewContainer = cardViewContainer;
    this.end = end;
    this.imageCardViewItem = imageCardViewItem;
    this.title = title;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSetCatalogCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSetCatalogCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_set_catalog_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSetCatalogCardViewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id is set for it. A non-CardView root throws
      // ClassCastException here, before any lookup.
      CardView card = (CardView) rootView;

      // The order is container, end, image, title, word count. If the title is missing, id is
      // R.id.title at the break and word_count is never searched for.
      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.end;
      Space end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageCardViewItem;
      AppCompatImageView imageCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItem == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word_count;
      AppCompatTextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      return new ItemWordSetCatalogCardViewBinding((CardView) rootView, card, cardViewContainer, end,
          imageCardViewItem, title, wordCount);
    }
    // Names the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
