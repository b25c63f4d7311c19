/*
 * Connects the training_recreate_sentences_info_translated_word_item layout to typed fields.
 * inflate turns the layout into a detached LinearLayout tree, adds it to a parent only on request,
 * and passes it to bind. bind looks up the eraser ImageView and the
 * TextWithStrikethroughAndHintView by id and builds the holder, which keeps final references only.
 * If a required id is missing, bind stops with a NullPointerException naming that id.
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

public final class TrainingRecreateSentencesInfoTranslatedWordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagebuttonEraser;

  @NonNull
  public final TextWithStrikethroughAndHintView textTranslatedWord;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * present.
   */
  private TrainingRecreateSentencesInfoTranslatedWordItemBinding(@NonNull LinearLayout rootView,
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
  public static TrainingRecreateSentencesInfoTranslatedWordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingRecreateSentencesInfoTranslatedWordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the tree
    // is attached afterwards by addView when requested.
    View root = inflater.inflate(R.layout.training_recreate_sentences_info_translated_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingRecreateSentencesInfoTranslatedWordItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the view that failed: if the eraser is found
    // but text_translated_word is not, the message names text_translated_word.
    missingId: {
      id = R.id.imagebutton_eraser;
      ImageView imagebuttonEraser = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonEraser == null) {
        break missingId;
      }

      id = R.id.text_translated_word;
      TextWithStrikethroughAndHintView textTranslatedWord = ViewBindings.findChildViewById(rootView, id);
      if (textTranslatedWord == null) {
        break missingId;
      }

      return new TrainingRecreateSentencesInfoTranslatedWordItemBinding((LinearLayout) rootView,
          imagebuttonEraser, textTranslatedWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
