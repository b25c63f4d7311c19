/*
 * Binds the close_training_layout_item_cell layout. Its ConstraintLayout root holds a title
 * LinearLayout, a nested ConstraintLayout, a FrameLayout around a ShapeableImageView, an ImageView
 * and two TextViews. inflate passes the inflated root to bind, which resolves seven children in a
 * fixed order. The binding is built only when each is present, so every field is non-null. It
 * requires no training_premium_ic, unlike the close premium training item binding.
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

public final class CloseTrainingLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardTitleLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView trainingBlockIc;

  /**
   * Declared as ShapeableImageView, so the layout must supply that Material class under
   * training_image_iv.
   */
  @NonNull
  public final ShapeableImageView trainingImageIv;

  @NonNull
  public final FrameLayout trainingImageLayout;

  @NonNull
  public final TextView trainingSubtitleTv;

  @NonNull
  public final TextView trainingTitleTv;

  /**
   * Private; bind calls it only once all seven children are in hand.
   */
  private CloseTrainingLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardTitleLayout, @NonNull ConstraintLayout layout1,
      @NonNull ImageView trainingBlockIc, @NonNull ShapeableImageView trainingImageIv,
      @NonNull FrameLayout trainingImageLayout, @NonNull TextView trainingSubtitleTv,
      @NonNull TextView trainingTitleTv) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
    this.layout1 = layout1;
    this.trainingBlockIc = trainingBlockIc;
    this.trainingImageIv = trainingImageIv;
    this.trainingImageLayout = trainingImageLayout;
    this.trainingSubtitleTv = trainingSubtitleTv;
    this.trainingTitleTv = trainingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, because the attach argument is false. The later addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.close_training_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseTrainingLayoutItemCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out to the error code below the block. The return inside is reached
    // only when all seven views exist.
    missingId: {
      // Views are checked in this order and the first absent one is reported. With
      // training_block_ic and training_subtitle_tv both missing, the message names
      // training_block_ic.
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

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // here.
      return new CloseTrainingLayoutItemCellBinding((ConstraintLayout) rootView, cardTitleLayout,
          layout1, trainingBlockIc, trainingImageIv, trainingImageLayout, trainingSubtitleTv,
          trainingTitleTv);
    }
    // id still holds the ID that failed, since the break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
