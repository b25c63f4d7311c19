/*
 * Exposes the view_next_training_word_card layout as typed fields: a hint image, a NextSoundView,
 * transcription and word texts, and the ConstraintLayout root, which is also exposed as
 * wordCardMainContent. Both inflate overloads create the tree and delegate to bind. bind resolves
 * the children one by one in field order, leaves the failure id in a shared variable, and throws
 * on the first miss, so a returned instance never holds a null view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextSoundView;

public final class ViewNextTrainingWordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView hintImage;

  @NonNull
  public final NextSoundView soundView;

  @NonNull
  public final TextView transcriptionText;

  /**
   * Same object as the root returned by getRoot(); it is filled from the root in bind, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout wordCardMainContent;

  @NonNull
  public final TextView wordText;

  private ViewNextTrainingWordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView hintImage, @NonNull NextSoundView soundView,
      @NonNull TextView transcriptionText, @NonNull ConstraintLayout wordCardMainContent,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.hintImage = hintImage;
    this.soundView = soundView;
    this.transcriptionText = transcriptionText;
    this.wordCardMainContent = wordCardMainContent;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextTrainingWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextTrainingWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the addView below is the
    // only place the root joins the parent; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_next_training_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextTrainingWordCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and goes straight to the throw,
    // carrying the failed id in id.
    missingId: {
      id = R.id.hint_image;
      ShapeableImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.sound_view;
      // The soundView field requires the layout to declare a NextSoundView or a subclass under
      // sound_view.
      NextSoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.transcription_text;
      TextView transcriptionText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionText == null) {
        break missingId;
      }

      // Placed between lookups but never fails as a missing id; it throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout wordCardMainContent = (ConstraintLayout) rootView;

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new ViewNextTrainingWordCardBinding((ConstraintLayout) rootView, hintImage, soundView,
          transcriptionText, wordCardMainContent, wordText);
    }
    // If, for example, transcription_text is absent, hint_image and sound_view were already found,
    // and id still holds R.id.transcription_text, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
