/*
 * Binds item_base_product, a CardView holding a product image and labels for the name, the price
 * and the discounted price. inflate builds the tree and passes it to bind. bind resolves the four
 * children in order and fails with the resource name of the first missing one; otherwise the
 * binding exposes them as final fields.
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

public final class ItemBaseProductBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtPriceDiscountLabel;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtProductName;

  private ItemBaseProductBinding(@NonNull CardView rootView, @NonNull ImageView imgProduct,
      @NonNull TextView txtPriceDiscountLabel, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.txtPriceDiscountLabel = txtPriceDiscountLabel;
    this.txtPriceLabel = txtPriceLabel;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attaching is a separate step that needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ItemBaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is image, discount label, price label, name. For example, if all but
    // txtPriceLabel exist, the block exits at that check with id equal to R.id.txtPriceLabel, and
    // the name check never runs.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtPriceDiscountLabel;
      TextView txtPriceDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscountLabel == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new ItemBaseProductBinding((CardView) rootView, imgProduct, txtPriceDiscountLabel,
          txtPriceLabel, txtProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
