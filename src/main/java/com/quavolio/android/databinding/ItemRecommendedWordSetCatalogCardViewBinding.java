/*
 * Exposes the six views of a word-set catalog card whose root is a CardView, so a caller can fill
 * its images and texts directly. Creation runs from inflate to bind. bind looks up each view by ID
 * in declaration order and stops at the first one missing, so a failure reports only one absent ID
 * even when several are gone. All fields are final, and the private constructor assigns each of
 * them once.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemRecommendedWordSetCatalogCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found below the CardView root. It is a separate view from the root returned
   * by getRoot().
   */
  @NonNull
  public final ConstraintLayout cardViewContainer;

  @NonNull
  public final AppCompatImageView imageCardViewItem;

  @NonNull
  public final AppCompatImageView imageCardViewItemImageSet;

  @NonNull
  public final AppCompatTextView txtCardViewItemCategory;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  private ItemRecommendedWordSetCatalogCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardViewContainer, @NonNull AppCompatImageView imageCardViewItem,
      @NonNull AppCompatImageView imageCardViewItemImageSet,
      @NonNull AppCompatTextView txtCardViewItemCategory,
      @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.imageCardViewItem = imageCardViewItem;
    this.imageCardViewItemImageSet = imageCardViewItemImageSet;
    this.txtCardViewItemCategory = txtCardViewItemCategory;
    this.txtCardViewItemCount = txtCardViewItemCount;
    this.txtCardViewItemTitle = txtCardViewItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedWordSetCatalogCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds the returned
    // root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedWordSetCatalogCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params, because attachToRoot is false. Adding the
    // view is done by hand below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommended_word_set_catalog_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedWordSetCatalogCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the next. Any null result breaks out with id still
    // holding the ID just searched for.
    missingId: {
      // The search covers rootView's descendants only, so the root CardView itself can never
      // satisfy this lookup.
      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.imageCardViewItem;
      AppCompatImageView imageCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItem == null) {
        break missingId;
      }

      id = R.id.imageCardViewItemImageSet;
      AppCompatImageView imageCardViewItemImageSet = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItemImageSet == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCategory;
      AppCompatTextView txtCardViewItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCategory == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCount;
      AppCompatTextView txtCardViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCount == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemTitle;
      AppCompatTextView txtCardViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemTitle == null) {
        break missingId;
      }

      // This point is reached only after all six lookups return non-null. The root cast throws if
      // the layout's root is not a CardView.
      return new ItemRecommendedWordSetCatalogCardViewBinding((CardView) rootView, cardViewContainer,
          imageCardViewItem, imageCardViewItemImageSet, txtCardViewItemCategory, txtCardViewItemCount,
          txtCardViewItemTitle);
    }
    // Example: if only txtCardViewItemCount is missing, the four earlier lookups succeed, the
    // break leaves id at R.id.txtCardViewItemCount, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
