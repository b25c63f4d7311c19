/*
 * Holds typed references into the R.layout.view_training_result tree: a ConstraintLayout root with
 * image views, text views, a Guideline, a LinearLayout and a RecyclerView. Any inflate overload or
 * a direct bind call ends in bind. bind looks up the ten children in alphabetical field order and
 * constructs the holder only when every one is found. The layout ids are snake_case while the
 * fields are camelCase, so coin_image maps to coinImage, and so on.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTrainingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView coinsForTraining;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dropdownChevron;

  @NonNull
  public final TextView dropdownTitle;

  @NonNull
  public final TextView forTraining;

  /**
   * A Guideline is a ConstraintLayout helper, but binding it still requires the id to exist, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  /**
   * Typed as LinearLayout, so the view at learned_words_button must be a LinearLayout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout learnedWordsButton;

  @NonNull
  public final RecyclerView learnedWordsRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private so only bind creates instances, with every argument already null-checked.
   */
  private ViewTrainingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImage, @NonNull TextView coinsForTraining,
      @NonNull TextView description, @NonNull ImageView dropdownChevron,
      @NonNull TextView dropdownTitle, @NonNull TextView forTraining,
      @NonNull Guideline guidelineVerticalCenter, @NonNull LinearLayout learnedWordsButton,
      @NonNull RecyclerView learnedWordsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinImage = coinImage;
    this.coinsForTraining = coinsForTraining;
    this.description = description;
    this.dropdownChevron = dropdownChevron;
    this.dropdownTitle = dropdownTitle;
    this.forTraining = forTraining;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.learnedWordsButton = learnedWordsButton;
    this.learnedWordsRecyclerView = learnedWordsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches by addView;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingResultBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the labeled block can name the first missing
    // view.
    int id;
    missingId: {
      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coins_for_training;
      TextView coinsForTraining = ViewBindings.findChildViewById(rootView, id);
      if (coinsForTraining == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dropdown_chevron;
      ImageView dropdownChevron = ViewBindings.findChildViewById(rootView, id);
      if (dropdownChevron == null) {
        break missingId;
      }

      id = R.id.dropdown_title;
      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      id = R.id.for_training;
      TextView forTraining = ViewBindings.findChildViewById(rootView, id);
      if (forTraining == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.learned_words_button;
      LinearLayout learnedWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (learnedWordsButton == null) {
        break missingId;
      }

      id = R.id.learned_words_recycler_view;
      RecyclerView learnedWordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // The RecyclerView is only located here; this class attaches no adapter or layout manager.
      if (learnedWordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewTrainingResultBinding((ConstraintLayout) rootView, coinImage, coinsForTraining,
          description, dropdownChevron, dropdownTitle, forTraining, guidelineVerticalCenter,
          learnedWordsButton, learnedWordsRecyclerView, title);
    }
    // Example: if title is the only missing view, the nine earlier checks pass, id still holds
    // R.id.title, and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
