/*
 * Binds a single tag chip for the grammar training card, whose layout root is a Chip; the binding
 * exposes only that root and has no child fields. inflate creates the chip, optionally adds it to
 * the parent, and passes it to bind, which checks for null and casts.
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

public final class GrammarTrainingLayoutItemCellChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private GrammarTrainingLayoutItemCellChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the Chip itself is returned rather than the parent; attaching is a
    // separate step taken only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.grammar_training_layout_item_cell_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Chip; no child lookup is
    // needed.
    return new GrammarTrainingLayoutItemCellChipBinding((Chip) rootView);
  }
}
