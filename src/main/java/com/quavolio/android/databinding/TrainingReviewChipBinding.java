/*
 * Wraps the training_review_chip layout, whose top view is itself a Material Chip, so the holder
 * needs no child lookups and exposes only getRoot. inflate creates the view detached, adds it to
 * the parent only when asked, and passes it to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.quavolio.android.R;

public final class TrainingReviewChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TrainingReviewChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingReviewChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingReviewChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.training_review_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingReviewChipBinding bind(@NonNull View rootView) {
    // There are no id lookups here that would otherwise fail, so this check is what rejects a null
    // view; the cast below throws ClassCastException if the view is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingReviewChipBinding((Chip) rootView);
  }
}
