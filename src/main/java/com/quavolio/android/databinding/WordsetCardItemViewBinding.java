/*
 * Binds the wordset_card_item_view layout, a card with an image, title, category and count text
 * plus an add button, to typed fields. inflate creates the tree and passes it to bind, and bind
 * can also be called on a root that already exists. Six fields come from id lookups.
 * containerWordsetCustomView is the root cast to ConstraintLayout, so it and getRoot return the
 * same object. A binding is built only when every lookup succeeds; otherwise bind throws and names
 * the missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class WordsetCardItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddCardItem;

  @NonNull
  public final ConstraintLayout cardViewContainer;

  /**
   * Same instance as rootView. No id lookup backs it, so it can never be the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout containerWordsetCustomView;

  @NonNull
  public final AppCompatImageView imageCardViewItem;

  @NonNull
  public final AppCompatTextView txtCardViewItemCategory;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  private WordsetCardItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddCardItem,
      @NonNull ConstraintLayout cardViewContainer,
      @NonNull ConstraintLayout containerWordsetCustomView,
      @NonNull AppCompatImageView imageCardViewItem,
      @NonNull AppCompatTextView txtCardViewItemCategory,
      @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle) {
    this.rootView = rootView;
    this.btnAddCardItem = btnAddCardItem;
    this.cardViewContainer = cardViewContainer;
    this.containerWordsetCustomView = containerWordsetCustomView;
    this.imageCardViewItem = imageCardViewItem;
    this.txtCardViewItemCategory = txtCardViewItemCategory;
    this.txtCardViewItemCount = txtCardViewItemCount;
    this.txtCardViewItemTitle = txtCardViewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsetCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsetCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets parent supply layout params, while the
    // inflated card root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.wordset_card_item_view, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsetCardItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last attempted lookup. The message then names the first missing
    // view in the order btnAddCardItem, cardViewContainer, imageCardViewItem, then the three text
    // views.
    missingId: {
      id = R.id.btnAddCardItem;
      AppCompatImageButton btnAddCardItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardItem == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      // The root view itself is the container view.
      ConstraintLayout containerWordsetCustomView = (ConstraintLayout) rootView;

      // id is not reassigned for the container cast above. That cast throws ClassCastException,
      // rather than breaking out, if the root is not a ConstraintLayout.
      id = R.id.imageCardViewItem;
      AppCompatImageView imageCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItem == null) {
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

      return new WordsetCardItemViewBinding((ConstraintLayout) rootView, btnAddCardItem,
          cardViewContainer, containerWordsetCustomView, imageCardViewItem, txtCardViewItemCategory,
          txtCardViewItemCount, txtCardViewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
