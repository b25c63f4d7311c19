/*
 * Wraps a layout whose root is itself an AppCompatTextView and whose children are not bound, so
 * the binding holds only that root. inflate creates the view and passes it to bind, which does no
 * child lookup.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewGrammarTrainingTranslationVariantInGridBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Stores the single view that getRoot returns.
   */
  private ViewGrammarTrainingTranslationVariantInGridBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrammarTrainingTranslationVariantInGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrammarTrainingTranslationVariantInGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the text view itself, not parent.
    View root = inflater.inflate(R.layout.view_grammar_training_translation_variant_in_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrammarTrainingTranslationVariantInGridBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to verify; without it, a null root
    // would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any view that is not an AppCompatTextView, including a plain
    // TextView.
    return new ViewGrammarTrainingTranslationVariantInGridBinding((AppCompatTextView) rootView);
  }
}
