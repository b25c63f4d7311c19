/*
 * Turns the item_gift_product layout, rooted in a CardView, into a holder of the gift image, name
 * and price label views. inflate creates the tree and forwards its root to bind. bind resolves the
 * three children by id in field order and throws naming the first one absent. Once built, the
 * binding only hands out the same view references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemGiftProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtGiftPriceLabel;

  private ItemGiftProductBinding(@NonNull CardView rootView, @NonNull ImageView imgGift,
      @NonNull TextView txtGiftName, @NonNull TextView txtGiftPriceLabel) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.txtGiftName = txtGiftName;
    this.txtGiftPriceLabel = txtGiftPriceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the card layout params fitting
    // that parent. The explicit addView then attaches it without changing what gets bound.
    View root = inflater.inflate(R.layout.item_gift_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftProductBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // On any null lookup the block is left with id set to that child's id. For example, a missing
    // price label reports R.id.txtGiftPriceLabel.
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.txtGiftName;
      TextView txtGiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftName == null) {
        break missingId;
      }

      id = R.id.txtGiftPriceLabel;
      TextView txtGiftPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftPriceLabel == null) {
        break missingId;
      }

      // The root must itself be a CardView, or the cast throws ClassCastException.
      return new ItemGiftProductBinding((CardView) rootView, imgGift, txtGiftName, txtGiftPriceLabel);
    }
    // Reached only through a break, so id always names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
