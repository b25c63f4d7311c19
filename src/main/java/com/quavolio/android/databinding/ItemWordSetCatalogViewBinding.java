/*
 * Binds the item_word_set_catalog_view card layout, exposing its inner container, image and three
 * text views as final fields. inflate creates the views from the layout and always ends in bind.
 * bind resolves the five children under the CardView root and fails with the resource name of the
 * first one it cannot find. Nothing here changes the stored references after construction, so
 * every holder of an instance sees the same views.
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

public final class ItemWordSetCatalogViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the very view it was given, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardViewContainer;

  @NonNull
  public final AppCompatImageView imageCardViewItem;

  @NonNull
  public final AppCompatTextView txtCardViewItemCategory;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  private ItemWordSetCatalogViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardViewContainer, @NonNull AppCompatImageView imageCardViewItem,
      @NonNull AppCompatTextView txtCardViewItemCategory,
      @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.imageCardViewItem = imageCardViewItem;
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
  public static ItemWordSetCatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSetCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false still lets the inflater build layout params of parent's
    // type for the root without adding it. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_word_set_catalog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSetCatalogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either yields the child or breaks out of the labelled block with id still
    // holding the failing id. The return runs only when all five are found, so the code after the
    // block is reached only on a miss.
    missingId: {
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

      return new ItemWordSetCatalogViewBinding((CardView) rootView, cardViewContainer,
          imageCardViewItem, txtCardViewItemCategory, txtCardViewItemCount, txtCardViewItemTitle);
    }
    // getResourceName turns the int id into its readable name for the message. The failure
    // surfaces inside bind, not later at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
