/*
 * Binds the item_description_product layout, whose root is a LinearLayoutCompat, to one ImageView
 * and one TextView found by ID. The two inflate overloads build the tree and delegate to bind.
 * Bind checks both children before constructing the binding, and if either lookup fails it throws
 * with that child's resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemDescriptionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bfOfferDescriptionImage;

  @NonNull
  public final TextView bfOfferDescriptionText;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ItemDescriptionProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bfOfferDescriptionImage, @NonNull TextView bfOfferDescriptionText) {
    this.rootView = rootView;
    this.bfOfferDescriptionImage = bfOfferDescriptionImage;
    this.bfOfferDescriptionText = bfOfferDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The manual addView below attaches
    // it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_description_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The image is looked up before the text, so when both are absent the message names
    // bfOfferDescriptionImage.
    missingId: {
      id = R.id.bfOfferDescriptionImage;
      ImageView bfOfferDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (bfOfferDescriptionImage == null) {
        break missingId;
      }

      id = R.id.bfOfferDescriptionText;
      TextView bfOfferDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (bfOfferDescriptionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemDescriptionProductBinding((LinearLayoutCompat) rootView,
          bfOfferDescriptionImage, bfOfferDescriptionText);
    }
    // The numeric id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
