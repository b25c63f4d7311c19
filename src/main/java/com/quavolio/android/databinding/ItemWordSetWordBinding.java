/*
 * Binds the item_word_set_word row layout, giving callers its image, checkbox and two text views
 * as typed final fields. inflate produces the view tree and passes it to bind. bind, which can
 * also wrap an existing row, finds every child or throws naming the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavolio.android.R;

public final class ItemWordSetWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout under this id can be assigned
   * here.
   */
  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslationText;

  private ItemWordSetWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionImage, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView wordText, @NonNull TextView wordTranslationText) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.checkbox = checkbox;
    this.wordText = wordText;
    this.wordTranslationText = wordTranslationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSetWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so the call returns the row's
    // own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_word_set_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSetWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run as action_image, checkbox, word_text, then word_translation_text, and id is
    // overwritten before each lookup. A row missing both text views therefore reports word_text,
    // the earlier of the two.
    missingId: {
      id = R.id.action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException, even after all four children were found.
      return new ItemWordSetWordBinding((ConstraintLayout) rootView, actionImage, checkbox,
          wordText, wordTranslationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
