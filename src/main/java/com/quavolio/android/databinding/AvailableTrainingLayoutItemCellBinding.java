/*
 * Binds one cell of the available-training list layout: a ConstraintLayout root with a title
 * block, an image area, a circular progress indicator and a start button. The inflate overloads
 * inflate the layout, attach it to a parent if asked, and always finish in bind. bind resolves
 * eight child views in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws, naming the first id that was not found, so no field is ever null on a
 * returned instance.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavolio.android.R;

public final class AvailableTrainingLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardTitleLayout;

  /**
   * A ConstraintLayout resolved by its own id, separate from both the root and
   * trainingImageLayout.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatButton startTraining;

  @NonNull
  public final ShapeableImageView trainingImageIv;

  @NonNull
  public final ConstraintLayout trainingImageLayout;

  /**
   * A Material CircularProgressIndicator resolved from the layout like the other fields.
   */
  @NonNull
  public final CircularProgressIndicator trainingProgressBar;

  @NonNull
  public final TextView trainingSubtitleTv;

  @NonNull
  public final TextView trainingTitleTv;

  /**
   * Private, so the only ways to get an instance are inflate and bind, both of which fill every
   * argument first.
   */
  private AvailableTrainingLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardTitleLayout, @NonNull ConstraintLayout layout1,
      @NonNull AppCompatButton startTraining, @NonNull ShapeableImageView trainingImageIv,
      @NonNull ConstraintLayout trainingImageLayout,
      @NonNull CircularProgressIndicator trainingProgressBar,
      @NonNull TextView trainingSubtitleTv, @NonNull TextView trainingTitleTv) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
    this.layout1 = layout1;
    this.startTraining = startTraining;
    this.trainingImageIv = trainingImageIv;
    this.trainingImageLayout = trainingImageLayout;
    this.trainingProgressBar = trainingProgressBar;
    this.trainingSubtitleTv = trainingSubtitleTv;
    this.trainingTitleTv = trainingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes layout params. An
    // attachToParent of true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.available_training_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableTrainingLayoutItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that lookup. For example, if the first six
    // views resolve but training_subtitle_tv does not, id holds R.id.training_subtitle_tv and
    // training_title_tv is never searched.
    missingId: {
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

      id = R.id.start_training;
      AppCompatButton startTraining = ViewBindings.findChildViewById(rootView, id);
      if (startTraining == null) {
        break missingId;
      }

      id = R.id.training_image_iv;
      ShapeableImageView trainingImageIv = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageIv == null) {
        break missingId;
      }

      id = R.id.training_image_layout;
      ConstraintLayout trainingImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageLayout == null) {
        break missingId;
      }

      id = R.id.training_progress_bar;
      // The returned type is inferred from the local variable, so a view of a different class
      // under this id surfaces as ClassCastException rather than the missing-view error.
      CircularProgressIndicator trainingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trainingProgressBar == null) {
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

      // Reached only after all eight lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new AvailableTrainingLayoutItemCellBinding((ConstraintLayout) rootView, cardTitleLayout,
          layout1, startTraining, trainingImageIv, trainingImageLayout, trainingProgressBar,
          trainingSubtitleTv, trainingTitleTv);
    }
    // getResourceName converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
