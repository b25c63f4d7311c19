/*
 * Binds the view_promo_banner layout: a ConstraintLayout root holding two ShapeableImageView
 * children, close_button and promo_image. inflate creates the layout detached, adds it to a parent
 * only on request, and passes its root to bind. bind finds both children, then either builds the
 * binding or throws with the resource name of the first id that is missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ViewPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final ShapeableImageView promoImage;

  private ViewPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView closeButton, @NonNull ShapeableImageView promoImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.promoImage = promoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own ConstraintLayout, which bind casts;
    // attaching to parent instead would hand bind the parent.
    View root = inflater.inflate(R.layout.view_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoBannerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The layout ids use underscores and the fields use camel case, so close_button maps to
      // closeButton and promo_image to promoImage.
      id = R.id.close_button;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ShapeableImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout, raised only after both children
      // were found.
      return new ViewPromoBannerBinding((ConstraintLayout) rootView, closeButton, promoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
