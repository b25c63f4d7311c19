/*
 * Binds the grammar training translated-word item: a LinearLayout root holding an eraser image and
 * a TextWithStrikethroughAndHintView. inflate creates the tree and bind looks up both children by
 * id, eraser first, then the word text. It throws on the first one not found, so a constructed
 * binding always holds both views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.ui_components.TextWithStrikethroughAndHintView;

public final class GrammarTrainingTranslatedWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagebuttonEraser;

  @NonNull
  public final TextWithStrikethroughAndHintView textTranslatedWord;

  private GrammarTrainingTranslatedWordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagebuttonEraser,
      @NonNull TextWithStrikethroughAndHintView textTranslatedWord) {
    this.rootView = rootView;
    this.imagebuttonEraser = imagebuttonEraser;
    this.textTranslatedWord = textTranslatedWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarTrainingTranslatedWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarTrainingTranslatedWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's LinearLayout root instead of the parent,
    // while a non-null parent still supplies layout params; it is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.grammar_training_translated_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarTrainingTranslatedWordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the missing view's id. If both
    // children are absent, only imagebutton_eraser is reported, because the search stops at the
    // first failure.
    missingId: {
      id = R.id.imagebutton_eraser;
      ImageView imagebuttonEraser = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonEraser == null) {
        break missingId;
      }

      id = R.id.text_translated_word;
      // The generic lookup casts to the custom view type at this assignment, so a view of another
      // class under text_translated_word throws ClassCastException instead of taking the
      // missing-id path.
      TextWithStrikethroughAndHintView textTranslatedWord = ViewBindings.findChildViewById(rootView, id);
      if (textTranslatedWord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported before a wrong root type.
      return new GrammarTrainingTranslatedWordItemBinding((LinearLayout) rootView,
          imagebuttonEraser, textTranslatedWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
