/*
 * Binds the result-training item layout: a ConstraintLayout root holding a barrier, a word image,
 * a sound widget, and two text views for the word and its translation. inflate builds the tree
 * detached, optionally adds it to the parent, and passes it to bind. bind resolves the five
 * children in a fixed order and stops at the first missing one, so a returned binding always has
 * every field non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.widget.RichTextView;

public final class VResultTrainingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper, but it is looked up like any other child. The layout
   * must still declare it with this id, or bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imageWord;

  @NonNull
  public final SoundImageWithCirclesView soundButton;

  @NonNull
  public final RichTextView textTranslation;

  @NonNull
  public final RichTextView textWord;

  private VResultTrainingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView imageWord,
      @NonNull SoundImageWithCirclesView soundButton, @NonNull RichTextView textTranslation,
      @NonNull RichTextView textWord) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageWord = imageWord;
    this.soundButton = soundButton;
    this.textTranslation = textTranslation;
    this.textWord = textWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VResultTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VResultTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, so the inflated root
    // reaches bind instead of the parent.
    View root = inflater.inflate(R.layout.v_result_training_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VResultTrainingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: barrier
      // is checked first and textWord last.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageWord;
      AppCompatImageView imageWord = ViewBindings.findChildViewById(rootView, id);
      if (imageWord == null) {
        break missingId;
      }

      id = R.id.soundButton;
      SoundImageWithCirclesView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.textTranslation;
      RichTextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.textWord;
      RichTextView textWord = ViewBindings.findChildViewById(rootView, id);
      if (textWord == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new VResultTrainingItemBinding((ConstraintLayout) rootView, barrier, imageWord,
          soundButton, textTranslation, textWord);
    }
    // For example, with barrier and imageWord present but soundButton absent, id is
    // R.id.soundButton. The message is then "Missing required view with ID: " followed by its
    // package:id/soundButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
