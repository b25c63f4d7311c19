/*
 * Wraps the root ConstraintLayout of the v_dictionary_fast_add_word_item layout together with its
 * four required children: one image button, two text views and one image view. Both inflate
 * overloads inflate that layout and pass the result to bind. Callers that already hold the view
 * call bind directly. bind finds each child once, so later code reads the public fields instead of
 * searching the view tree again.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * The constructor is private, so every instance comes from bind and each field holds a view found
 * under the same root.
 */
public final class VDictionaryFastAddWordItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the inflated root or the view that was handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addWordButton;

  @NonNull
  public final AppCompatTextView translationText;

  @NonNull
  public final AppCompatImageView wordImage;

  @NonNull
  public final AppCompatTextView wordText;

  private VDictionaryFastAddWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addWordButton, @NonNull AppCompatTextView translationText,
      @NonNull AppCompatImageView wordImage, @NonNull AppCompatTextView wordText) {
    this.rootView = rootView;
    this.addWordButton = addWordButton;
    this.translationText = translationText;
    this.wordImage = wordImage;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryFastAddWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryFastAddWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit the container, while the
    // literal false stops the inflater from attaching. Attaching happens below only on request, so
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.v_dictionary_fast_add_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views also go through bind, so a layout that lacks a child fails here
    // instead of at first use.
    return bind(root);
  }

  @NonNull
  public static VDictionaryFastAddWordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_word_button;
      ImageButton addWordButton = ViewBindings.findChildViewById(rootView, id);
      if (addWordButton == null) {
        break missingId;
      }

      id = R.id.translation_text;
      AppCompatTextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.word_image;
      AppCompatImageView wordImage = ViewBindings.findChildViewById(rootView, id);
      if (wordImage == null) {
        break missingId;
      }

      id = R.id.word_text;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type raises
      // ClassCastException, and this happens only after all four children were found.
      return new VDictionaryFastAddWordItemBinding((ConstraintLayout) rootView, addWordButton,
          translationText, wordImage, wordText);
    }
    // id still holds the identifier of the lookup that broke out, so the message names that child.
    // For example, it names add_word_button when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
