/*
 * Binds the item_training_result layout, a ConstraintLayout root, to typed references for four
 * required children of custom and text view types. inflate builds the tree and calls bind, which
 * finds the four children by id in constructor order and throws on the first one that is absent.
 * As a result, the final fields of a returned holder are never null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextSoundView;
import com.quavolio.next.core.ui.view.WordStatusView;

public final class ItemTrainingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextSoundView soundView;

  @NonNull
  public final WordStatusView wordStatusView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslationText;

  /**
   * Private; bind calls it only after each of the four lookups has returned a view.
   */
  private ItemTrainingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextSoundView soundView, @NonNull WordStatusView wordStatusView,
      @NonNull TextView wordText, @NonNull TextView wordTranslationText) {
    this.rootView = rootView;
    this.soundView = soundView;
    this.wordStatusView = wordStatusView;
    this.wordText = wordText;
    this.wordTranslationText = wordTranslationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only borrows the parent for layout params. attachToParent
    // is honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_training_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sound_view;
      NextSoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.wordStatusView;
      WordStatusView wordStatusView = ViewBindings.findChildViewById(rootView, id);
      if (wordStatusView == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemTrainingResultBinding((ConstraintLayout) rootView, soundView, wordStatusView,
          wordText, wordTranslationText);
    }
    // Example: with sound_view found and wordStatusView absent, id is R.id.wordStatusView and
    // word_text and word_translation_text are never searched. The message ends with that id's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
