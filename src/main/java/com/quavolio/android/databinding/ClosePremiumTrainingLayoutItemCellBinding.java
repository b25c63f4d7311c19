/*
 * Binds the close_premium_training_layout_item_cell layout. Its ConstraintLayout root holds a
 * title LinearLayout, a nested ConstraintLayout, a FrameLayout around a ShapeableImageView, two
 * ImageViews and two TextViews. inflate hands the inflated root to bind, or callers pass their own
 * root to bind. bind resolves the eight children in a fixed order and creates the binding only
 * when every lookup succeeds, so no field of an instance is null. It has the same lookups as the
 * close training item binding, plus training_premium_ic, so a layout used with this class must
 * also contain that view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ClosePremiumTrainingLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardTitleLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView trainingBlockIc;

  /**
   * A ShapeableImageView rather than a plain ImageView, so the view under training_image_iv must
   * be of that Material class.
   */
  @NonNull
  public final ShapeableImageView trainingImageIv;

  @NonNull
  public final FrameLayout trainingImageLayout;

  /**
   * The one view this binding requires beyond those of the close training item binding.
   */
  @NonNull
  public final ImageView trainingPremiumIc;

  @NonNull
  public final TextView trainingSubtitleTv;

  @NonNull
  public final TextView trainingTitleTv;

  /**
   * Private, so callers can only get an instance from bind, after every view has been resolved.
   */
  private ClosePremiumTrainingLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardTitleLayout, @NonNull ConstraintLayout layout1,
      @NonNull ImageView trainingBlockIc, @NonNull ShapeableImageView trainingImageIv,
      @NonNull FrameLayout trainingImageLayout, @NonNull ImageView trainingPremiumIc,
      @NonNull TextView trainingSubtitleTv, @NonNull TextView trainingTitleTv) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
    this.layout1 = layout1;
    this.trainingBlockIc = trainingBlockIc;
    this.trainingImageIv = trainingImageIv;
    this.trainingImageLayout = trainingImageLayout;
    this.trainingPremiumIc = trainingPremiumIc;
    this.trainingSubtitleTv = trainingSubtitleTv;
    this.trainingTitleTv = trainingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ClosePremiumTrainingLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosePremiumTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so the layout root is returned for bind. Attaching, when
    // requested, happens in the addView call below.
    View root = inflater.inflate(R.layout.close_premium_training_layout_item_cell, parent, false);
    // A true flag assumes parent is non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosePremiumTrainingLayoutItemCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block gives all eight checks a single exit to the error path. Getting to the
    // return inside it proves every view was found.
    missingId: {
      // The order of these lookups decides which ID is reported. For example, with layout_1 and
      // training_title_tv both absent, the message names layout_1, the second lookup.
      id = R.id.card_title_layout;
      LinearLayout cardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.training_block_ic;
      ImageView trainingBlockIc = ViewBindings.findChildViewById(rootView, id);
      if (trainingBlockIc == null) {
        break missingId;
      }

      id = R.id.training_image_iv;
      ShapeableImageView trainingImageIv = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageIv == null) {
        break missingId;
      }

      id = R.id.training_image_layout;
      FrameLayout trainingImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageLayout == null) {
        break missingId;
      }

      // The lookup this binding adds beyond those of the close training item binding. A layout
      // without it fails here even if the other seven views exist.
      id = R.id.training_premium_ic;
      ImageView trainingPremiumIc = ViewBindings.findChildViewById(rootView, id);
      if (trainingPremiumIc == null) {
        break missingId;
      }

      id = R.id.training_subtitle_tv;
      TextView trainingSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingSubtitleTv == null) {
        break missingId;
      }

      id = R.id.training_title_tv;
      TextView trainingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitleTv == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException after all
      // the lookups pass.
      return new ClosePremiumTrainingLayoutItemCellBinding((ConstraintLayout) rootView,
          cardTitleLayout, layout1, trainingBlockIc, trainingImageIv, trainingImageLayout,
          trainingPremiumIc, trainingSubtitleTv, trainingTitleTv);
    }
    // Reached only through a break. id is left at the failing ID, which getResourceName turns into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
