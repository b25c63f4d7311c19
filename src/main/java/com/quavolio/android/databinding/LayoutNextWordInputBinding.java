/*
 * Binds the word input block: a LinearLayout root with two edit fields, one for the word and one
 * for its translation, and a progress bar for searching. inflate builds the views from the layout
 * resource and passes the root to bind. bind looks up the three children by id and throws naming
 * the first absent one. Otherwise it returns a binding that stores the references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutNextWordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText; the layout must use that class or a subclass for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText translateInput;

  @NonNull
  public final AppCompatEditText wordInput;

  @NonNull
  public final ProgressBar wordSearchingProgress;

  private LayoutNextWordInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText translateInput, @NonNull AppCompatEditText wordInput,
      @NonNull ProgressBar wordSearchingProgress) {
    this.rootView = rootView;
    this.translateInput = translateInput;
    this.wordInput = wordInput;
    this.wordSearchingProgress = wordSearchingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextWordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextWordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout's root, and addView does the attaching
    // afterwards when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_next_word_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextWordInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The translation field is checked before the word field, so when both are missing the
      // message names translate_input.
      id = R.id.translate_input;
      AppCompatEditText translateInput = ViewBindings.findChildViewById(rootView, id);
      if (translateInput == null) {
        break missingId;
      }

      id = R.id.word_input;
      AppCompatEditText wordInput = ViewBindings.findChildViewById(rootView, id);
      if (wordInput == null) {
        break missingId;
      }

      id = R.id.word_searching_progress;
      ProgressBar wordSearchingProgress = ViewBindings.findChildViewById(rootView, id);
      if (wordSearchingProgress == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found, and a root of
      // another type throws ClassCastException.
      return new LayoutNextWordInputBinding((LinearLayout) rootView, translateInput, wordInput,
          wordSearchingProgress);
    }
    // For example, a missing progress bar yields a message ending in id/word_searching_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
