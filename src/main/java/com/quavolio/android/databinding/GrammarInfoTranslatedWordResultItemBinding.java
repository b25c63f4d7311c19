/*
 * Binds the translated-word result item, whose layout root is a single
 * TextWithStrikethroughAndHintView. rootView and textTranslatedWord refer to that same view,
 * resolved without any id lookup. inflate produces the root and passes it to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.ui_components.TextWithStrikethroughAndHintView;

public final class GrammarInfoTranslatedWordResultItemBinding implements ViewBinding {
  @NonNull
  private final TextWithStrikethroughAndHintView rootView;

  @NonNull
  public final TextWithStrikethroughAndHintView textTranslatedWord;

  private GrammarInfoTranslatedWordResultItemBinding(
      @NonNull TextWithStrikethroughAndHintView rootView,
      @NonNull TextWithStrikethroughAndHintView textTranslatedWord) {
    this.rootView = rootView;
    this.textTranslatedWord = textTranslatedWord;
  }

  @Override
  @NonNull
  public TextWithStrikethroughAndHintView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarInfoTranslatedWordResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarInfoTranslatedWordResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the custom view itself and not the parent; adding
    // it to parent is a separate step done only on request and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.grammar_info_translated_word_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarInfoTranslatedWordResultItemBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, a null argument is still caught here and
    // reported as a NullPointerException with the message rootView, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextWithStrikethroughAndHintView textTranslatedWord = (TextWithStrikethroughAndHintView) rootView;

    return new GrammarInfoTranslatedWordResultItemBinding((TextWithStrikethroughAndHintView) rootView,
        textTranslatedWord);
  }
}
