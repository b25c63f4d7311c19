/*
 * Binds the grammar rating bar layout, a ConstraintLayout root with three image views. inflate
 * creates the layout and sends its root to bind. bind looks up the three images in order and
 * either builds the binding or throws with the name of the first missing ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewGrammarRatingBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout IDs rating_1 to rating_3 fill rating1 to rating3; because these are separate fields
   * rather than an array, code that walks the images has to name all three.
   */
  @NonNull
  public final AppCompatImageView rating1;

  @NonNull
  public final AppCompatImageView rating2;

  @NonNull
  public final AppCompatImageView rating3;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ViewGrammarRatingBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rating1, @NonNull AppCompatImageView rating2,
      @NonNull AppCompatImageView rating3) {
    this.rootView = rootView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrammarRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrammarRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_grammar_rating_bar, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrammarRatingBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // Lookups run from rating_1 to rating_3, and a break leaves id on the first one that failed.
    missingId: {
      id = R.id.rating_1;
      AppCompatImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      AppCompatImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      AppCompatImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewGrammarRatingBarBinding((ConstraintLayout) rootView, rating1, rating2,
          rating3);
    }
    // getResourceName gives package:type/entry, so a missing third image yields a message ending
    // in id/rating_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
