/*
 * Holds typed references to the button, card, image and three text views of the
 * v_wordset_recommended_image_set layout, so callers can reach them without repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves each required
 * child by id and builds the instance through the private constructor. bind can also be called
 * directly on a tree that was inflated elsewhere. Fields are final, and getRoot returns the same
 * ConstraintLayout that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetRecommendedImageSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddCardItemImageSet;

  @NonNull
  public final CardView cardViewContainerImageSet;

  @NonNull
  public final ConstraintLayout containerCardItemImageSet;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout containerWordsetCustomViewImageSet;

  @NonNull
  public final AppCompatImageView imageCardViewItemImageSet;

  @NonNull
  public final AppCompatTextView txtCardViewItemCategoryImageSet;

  @NonNull
  public final AppCompatTextView txtCardViewItemCountImageSet;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitleImageSet;

  /**
   * Private, so an instance can only come from bind, which has already found every argument before
   * it is stored.
   */
  private VWordsetRecommendedImageSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddCardItemImageSet,
      @NonNull CardView cardViewContainerImageSet,
      @NonNull ConstraintLayout containerCardItemImageSet,
      @NonNull ConstraintLayout containerWordsetCustomViewImageSet,
      @NonNull AppCompatImageView imageCardViewItemImageSet,
      @NonNull AppCompatTextView txtCardViewItemCategoryImageSet,
      @NonNull AppCompatTextView txtCardViewItemCountImageSet,
      @NonNull AppCompatTextView txtCardViewItemTitleImageSet) {
    this.rootView = rootView;
    this.btnAddCardItemImageSet = btnAddCardItemImageSet;
    this.cardViewContainerImageSet = cardViewContainerImageSet;
    this.containerCardItemImageSet = containerCardItemImageSet;
    this.containerWordsetCustomViewImageSet = containerWordsetCustomViewImageSet;
    this.imageCardViewItemImageSet = imageCardViewItemImageSet;
    this.txtCardViewItemCategoryImageSet = txtCardViewItemCategoryImageSet;
    this.txtCardViewItemCountImageSet = txtCardViewItemCountImageSet;
    this.txtCardViewItemTitleImageSet = txtCardViewItemTitleImageSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWordsetRecommendedImageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly;
   * when a parent is given with false, it only supplies layout parameters.
   */
  @NonNull
  public static VWordsetRecommendedImageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view the inflated root rather
    // than the parent, while a non-null parent still generates the root's layout params.
    View root = inflater.inflate(R.layout.v_wordset_recommended_image_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in field order and stops at the first one that is absent.
   */
  @NonNull
  public static VWordsetRecommendedImageSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnAddCardItemImageSet;
      AppCompatImageButton btnAddCardItemImageSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardItemImageSet == null) {
        break missingId;
      }

      id = R.id.cardViewContainerImageSet;
      CardView cardViewContainerImageSet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainerImageSet == null) {
        break missingId;
      }

      id = R.id.containerCardItemImageSet;
      ConstraintLayout containerCardItemImageSet = ViewBindings.findChildViewById(rootView, id);
      if (containerCardItemImageSet == null) {
        break missingId;
      }

      // No lookup is made for this field; the root is cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here rather than producing the missing-view
      // message.
      ConstraintLayout containerWordsetCustomViewImageSet = (ConstraintLayout) rootView;

      id = R.id.imageCardViewItemImageSet;
      AppCompatImageView imageCardViewItemImageSet = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItemImageSet == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCategoryImageSet;
      AppCompatTextView txtCardViewItemCategoryImageSet = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCategoryImageSet == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCountImageSet;
      AppCompatTextView txtCardViewItemCountImageSet = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCountImageSet == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemTitleImageSet;
      AppCompatTextView txtCardViewItemTitleImageSet = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemTitleImageSet == null) {
        break missingId;
      }

      return new VWordsetRecommendedImageSetBinding((ConstraintLayout) rootView,
          btnAddCardItemImageSet, cardViewContainerImageSet, containerCardItemImageSet,
          containerWordsetCustomViewImageSet, imageCardViewItemImageSet,
          txtCardViewItemCategoryImageSet, txtCardViewItemCountImageSet,
          txtCardViewItemTitleImageSet);
    }
    // Reached only through a break, so id holds the first missing view; for example, if
    // txtCardViewItemCountImageSet is absent, every earlier lookup has passed, id is left at that
    // id, the title lookup is never made, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
