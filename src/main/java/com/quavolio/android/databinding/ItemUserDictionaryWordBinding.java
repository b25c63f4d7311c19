/*
 * Binds a list-item layout with a ConstraintLayout root and six required children: a checkbox, a
 * SoundView, a Barrier, a WordStatusView and two TextViews. Callers either inflate the layout,
 * which then calls bind, or call bind on an already inflated root. bind fetches each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. The first missing child
 * aborts with an exception naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.SoundView;
import com.quavolio.next.core.ui.view.WordStatusView;

public final class ItemUserDictionaryWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox selectWordCheckbox;

  @NonNull
  public final SoundView soundView;

  /**
   * A Barrier is a ConstraintLayout layout helper rather than a visible widget, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final WordStatusView wordStatusView;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslationText;

  private ItemUserDictionaryWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox selectWordCheckbox, @NonNull SoundView soundView,
      @NonNull Barrier startBarrier, @NonNull WordStatusView wordStatusView,
      @NonNull TextView wordText, @NonNull TextView wordTranslationText) {
    this.rootView = rootView;
    this.selectWordCheckbox = selectWordCheckbox;
    this.soundView = soundView;
    this.startBarrier = startBarrier;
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
  public static ItemUserDictionaryWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDictionaryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_dictionary_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDictionaryWordBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that was missing.
    // Example: if the checkbox and SoundView are found but start_barrier is not, the block exits
    // with id == R.id.start_barrier, and wordStatusView, word_text and word_translation_text are
    // never looked up.
    missingId: {
      id = R.id.select_word_checkbox;
      MaterialCheckBox selectWordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectWordCheckbox == null) {
        break missingId;
      }

      id = R.id.sound_view;
      SoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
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

      // Reached only after all six lookups returned non-null. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ItemUserDictionaryWordBinding((ConstraintLayout) rootView, selectWordCheckbox,
          soundView, startBarrier, wordStatusView, wordText, wordTranslationText);
    }
    // The message uses the full resource name of the missing id, taken from the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
