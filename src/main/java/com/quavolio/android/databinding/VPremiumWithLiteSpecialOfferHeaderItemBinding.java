/*
 * Holds typed references to the header views of the v_premium_with_lite_special_offer_header_item
 * layout: one image and two text views under a ConstraintLayout root. inflate builds the layout
 * with an optional parent for layout parameters and passes the root to bind. bind checks the image
 * first, then the description text, then the header text. It returns a binding only if all three
 * are present and otherwise throws a NullPointerException that names the first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VPremiumWithLiteSpecialOfferHeaderItemBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; it is not one of the three looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSpecialOffer;

  @NonNull
  public final TextView textDescriptionSpecialOffer;

  @NonNull
  public final TextView textHeaderSpecialOffer;

  private VPremiumWithLiteSpecialOfferHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSpecialOffer, @NonNull TextView textDescriptionSpecialOffer,
      @NonNull TextView textHeaderSpecialOffer) {
    this.rootView = rootView;
    this.imageSpecialOffer = imageSpecialOffer;
    this.textDescriptionSpecialOffer = textDescriptionSpecialOffer;
    this.textHeaderSpecialOffer = textHeaderSpecialOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout parameters from.
   */
  @NonNull
  public static VPremiumWithLiteSpecialOfferHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteSpecialOfferHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here; attaching is done by addView below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_premium_with_lite_special_offer_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteSpecialOfferHeaderItemBinding bind(@NonNull View rootView) {
    // Stays set to the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.imageSpecialOffer;
      ImageView imageSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialOffer == null) {
        break missingId;
      }

      id = R.id.textDescriptionSpecialOffer;
      TextView textDescriptionSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionSpecialOffer == null) {
        break missingId;
      }

      id = R.id.textHeaderSpecialOffer;
      TextView textHeaderSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSpecialOffer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of the
      // wrong type is reported as ClassCastException and not as a missing view.
      return new VPremiumWithLiteSpecialOfferHeaderItemBinding((ConstraintLayout) rootView,
          imageSpecialOffer, textDescriptionSpecialOffer, textHeaderSpecialOffer);
    }
    // Turns the numeric id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
