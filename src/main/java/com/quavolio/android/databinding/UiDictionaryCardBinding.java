/*
 * Binds the ui_dictionary_card layout, whose root is a DictionaryCard, to seven typed child views.
 * Both inflate overloads end in bind, which checks the children in a fixed order from context_view
 * to word_value. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id. getRoot returns the DictionaryCard type
 * directly, so callers can use that class without casting.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ContextView;
import com.quavolio.android.view.DictionaryCard;
import com.quavolio.android.view.OnlineDictGroup;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.TrainingState;

public final class UiDictionaryCardBinding implements ViewBinding {
  @NonNull
  private final DictionaryCard rootView;

  @NonNull
  public final ContextView contextView;

  @NonNull
  public final OnlineDictGroup onlineDictGroup;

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

  private UiDictionaryCardBinding(@NonNull DictionaryCard rootView,
      @NonNull ContextView contextView, @NonNull OnlineDictGroup onlineDictGroup,
      @NonNull TrainingState trainingState, @NonNull RichTextView transcription,
      @NonNull MultilineRichTextView translateValue, @NonNull ImageView wordCover,
      @NonNull MultilineRichTextView wordValue) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.onlineDictGroup = onlineDictGroup;
    this.trainingState = trainingState;
    this.transcription = transcription;
    this.translateValue = translateValue;
    this.wordCover = wordCover;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public DictionaryCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDictionaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDictionaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the DictionaryCard root itself, which bind
    // relies on for its cast.
    View root = inflater.inflate(R.layout.ui_dictionary_card, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDictionaryCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if the layout has every view except word_cover, the first five lookups succeed, the
    // break leaves id as R.id.word_cover, and the exception names word_cover.
    missingId: {
      id = R.id.context_view;
      // The type is inferred from the assignment, so a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-view path.
      ContextView contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.online_dict_group;
      OnlineDictGroup onlineDictGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlineDictGroup == null) {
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

      // The cast throws ClassCastException when rootView is not a DictionaryCard.
      return new UiDictionaryCardBinding((DictionaryCard) rootView, contextView, onlineDictGroup,
          trainingState, transcription, translateValue, wordCover, wordValue);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
