/*
 * Binds the done_training_layout_item_cell layout: a ConstraintLayout root with seven required
 * children. These are a nested ConstraintLayout, a LinearLayout title area, a FrameLayout around a
 * ShapeableImageView, a completion ImageView, and title and subtitle text views. inflate builds
 * the tree and forwards it to bind, which looks the children up in declaration order. bind returns
 * a binding only when all seven exist and otherwise throws, naming the first missing id. Field
 * names are the layout ids in camel case, for example layout_1 becomes layout1.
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

public final class DoneTrainingLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardTitleLayout;

  /**
   * A ConstraintLayout separate from the root, found by the layout_1 id beneath it.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView trainingCompleteIc;

  /**
   * ShapeableImageView comes from the Material Components library; the layout's view under
   * training_image_iv must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView trainingImageIv;

  @NonNull
  public final FrameLayout trainingImageLayout;

  @NonNull
  public final TextView trainingSubtitleTv;

  @NonNull
  public final TextView trainingTitleTv;

  private DoneTrainingLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardTitleLayout, @NonNull ConstraintLayout layout1,
      @NonNull ImageView trainingCompleteIc, @NonNull ShapeableImageView trainingImageIv,
      @NonNull FrameLayout trainingImageLayout, @NonNull TextView trainingSubtitleTv,
      @NonNull TextView trainingTitleTv) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
    this.layout1 = layout1;
    this.trainingCompleteIc = trainingCompleteIc;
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
  public static DoneTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout parameters
   * without adding it; with true, addView attaches it at once.
   */
  @NonNull
  public static DoneTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.done_training_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneTrainingLayoutItemCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView rather than matching rootView itself, so each
      // of these ids must belong to a descendant of the root.
      LinearLayout cardTitleLayout = ViewBindings.findChildViewById(rootView, R.id.card_title_layout);
      if (cardTitleLayout == null) {
        id = R.id.card_title_layout;
        break missingId;
      }

      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, R.id.layout_1);
      if (layout1 == null) {
        id = R.id.layout_1;
        break missingId;
      }

      ImageView trainingCompleteIc = ViewBindings.findChildViewById(rootView, R.id.training_complete_ic);
      if (trainingCompleteIc == null) {
        id = R.id.training_complete_ic;
        break missingId;
      }

      ShapeableImageView trainingImageIv = ViewBindings.findChildViewById(rootView, R.id.training_image_iv);
      if (trainingImageIv == null) {
        id = R.id.training_image_iv;
        break missingId;
      }

      FrameLayout trainingImageLayout = ViewBindings.findChildViewById(rootView, R.id.training_image_layout);
      if (trainingImageLayout == null) {
        id = R.id.training_image_layout;
        break missingId;
      }

      TextView trainingSubtitleTv = ViewBindings.findChildViewById(rootView, R.id.training_subtitle_tv);
      if (trainingSubtitleTv == null) {
        id = R.id.training_subtitle_tv;
        break missingId;
      }

      TextView trainingTitleTv = ViewBindings.findChildViewById(rootView, R.id.training_title_tv);
      if (trainingTitleTv == null) {
        id = R.id.training_title_tv;
        break missingId;
      }

      return new DoneTrainingLayoutItemCellBinding((ConstraintLayout) rootView, cardTitleLayout,
          layout1, trainingCompleteIc, trainingImageIv, trainingImageLayout, trainingSubtitleTv,
          trainingTitleTv);
    }
    // Only the first missing id is named; fixing it and running again may reveal another missing
    // child further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
