/*
 * Turns the item_global_dictionary_word layout into a holder of the views for one dictionary row.
 * These are the add-word image button, a SoundView, and the word and translation text views.
 * inflate builds the tree from the layout and passes the root to bind. bind finds the four
 * children by id in a fixed order and keeps them with the ConstraintLayout root. If a child is
 * missing, it throws a NullPointerException naming the first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.SoundView;

public final class ItemGlobalDictionaryWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addWordButton;

  @NonNull
  public final SoundView soundView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslationText;

  private ItemGlobalDictionaryWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addWordButton, @NonNull SoundView soundView,
      @NonNull TextView wordText, @NonNull TextView wordTranslationText) {
    this.rootView = rootView;
    this.addWordButton = addWordButton;
    this.soundView = soundView;
    this.wordText = wordText;
    this.wordTranslationText = wordTranslationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalDictionaryWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params and detached. A list adapter
    // would normally use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalDictionaryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The manual addView keeps the inflated row as the
    // value handed to bind.
    View root = inflater.inflate(R.layout.item_global_dictionary_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalDictionaryWordBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Order matters for the report: add_word_button, sound_view, word_text, then
    // word_translation_text. If, say, the first two are found but word_text is not, the message
    // names word_text.
    missingId: {
      id = R.id.add_word_button;
      AppCompatImageButton addWordButton = ViewBindings.findChildViewById(rootView, id);
      if (addWordButton == null) {
        break missingId;
      }

      id = R.id.sound_view;
      // The result is cast to SoundView at assignment, so a view of another type under this id
      // throws ClassCastException instead of breaking.
      SoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.word_translation_text;
      TextView wordTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslationText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGlobalDictionaryWordBinding((ConstraintLayout) rootView, addWordButton,
          soundView, wordText, wordTranslationText);
    }
    // Resolves the kept id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
