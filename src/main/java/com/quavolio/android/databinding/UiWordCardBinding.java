/*
 * Wraps the word card layout, whose WordCard root holds a content LinearLayout, a TrainingState, a
 * transcription RichTextView, MultilineRichTextViews for the word and its translation, and a cover
 * ImageView. inflate builds the tree and hands it to bind, which fetches all six children by id
 * and only then casts the root and builds the binding. Each binding wraps exactly one tree.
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
import com.quavolio.android.view.WordCard;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.TrainingState;

public final class UiWordCardBinding implements ViewBinding {
  @NonNull
  private final WordCard rootView;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * Declared as TrainingState, while the training list rows use SplitTrainingState under the same
   * id, so the id alone does not fix the view type.
   */
  @NonNull
  public final TrainingState trainingState;

  @NonNull
  public final RichTextView transcription;

  @NonNull
  public final MultilineRichTextView translateValue;

  @NonNull
  public final ImageView wordCover;

  @NonNull
  public final MultilineRichTextView wordValue;

  private UiWordCardBinding(@NonNull WordCard rootView, @NonNull LinearLayout cardContent,
      @NonNull TrainingState trainingState, @NonNull RichTextView transcription,
      @NonNull MultilineRichTextView translateValue, @NonNull ImageView wordCover,
      @NonNull MultilineRichTextView wordValue) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.trainingState = trainingState;
    this.transcription = transcription;
    this.translateValue = translateValue;
    this.wordCover = wordCover;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public WordCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built against it; attaching, if
    // requested, goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWordCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before looking it up, so a break leaves id naming the missing view;
    // with cover and word both absent, word_cover is reported.
    missingId: {
      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.training_state;
      TrainingState trainingState = ViewBindings.findChildViewById(rootView, id);
      if (trainingState == null) {
        break missingId;
      }

      id = R.id.transcription;
      RichTextView transcription = ViewBindings.findChildViewById(rootView, id);
      if (transcription == null) {
        break missingId;
      }

      id = R.id.translate_value;
      // The lookup is generic and takes its type from the local variable, so a view of another
      // class under translate_value fails with ClassCastException at this line instead of a
      // missing-id error.
      MultilineRichTextView translateValue = ViewBindings.findChildViewById(rootView, id);
      if (translateValue == null) {
        break missingId;
      }

      id = R.id.word_cover;
      ImageView wordCover = ViewBindings.findChildViewById(rootView, id);
      if (wordCover == null) {
        break missingId;
      }

      id = R.id.word_value;
      MultilineRichTextView wordValue = ViewBindings.findChildViewById(rootView, id);
      if (wordValue == null) {
        break missingId;
      }

      return new UiWordCardBinding((WordCard) rootView, cardContent, trainingState, transcription,
          translateValue, wordCover, wordValue);
    }
    // Only on the failure path is the numeric id resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
