/*
 * Wraps the word_set_words_layout view tree: a select-all checkbox, a selected-word counter, a
 * header group, a separator and the words list, all under a ConstraintLayout root. Both inflate
 * overloads create the tree and pass it to bind, which also serves callers that inflated the
 * layout themselves. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are found. The fields are set once and are never null afterwards.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavolio.android.R;

public final class WordSetWordsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox selectAllCheckbox;

  @NonNull
  public final TextView selectedWordCount;

  @NonNull
  public final Group selectorHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView wordsList;

  private WordSetWordsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox selectAllCheckbox, @NonNull TextView selectedWordCount,
      @NonNull Group selectorHeader, @NonNull View separator, @NonNull RecyclerView wordsList) {
    this.rootView = rootView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectedWordCount = selectedWordCount;
    this.selectorHeader = selectorHeader;
    this.separator = separator;
    this.wordsList = wordsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSetWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSetWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is what gets bound. parent only contributes layout params here
    // and is attached to separately below.
    View root = inflater.inflate(R.layout.word_set_words_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSetWordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // exception reports the first one missing. For example, if only separator is absent, the first
    // three lookups pass and the message names separator.
    missingId: {
      id = R.id.select_all_checkbox;
      MaterialCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.selected_word_count;
      TextView selectedWordCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedWordCount == null) {
        break missingId;
      }

      id = R.id.selector_header;
      Group selectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectorHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.words_list;
      RecyclerView wordsList = ViewBindings.findChildViewById(rootView, id);
      if (wordsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new WordSetWordsLayoutBinding((ConstraintLayout) rootView, selectAllCheckbox,
          selectedWordCount, selectorHeader, separator, wordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
