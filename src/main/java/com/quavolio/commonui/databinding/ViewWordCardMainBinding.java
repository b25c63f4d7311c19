/*
 * Binds the main word card: a ConstraintLayout root holding text views for the word, its
 * transcription, its translation and two context texts, plus a SoundView, a shaped image, a status
 * image and a plain spacer view. inflate turns the layout into views and passes the root to bind.
 * bind resolves nine ids in field order, reuses the root as wordCardMainContent, and returns a
 * holder whose fields are all non-null. The first absent id ends bind with a NullPointerException
 * naming it; callers then reach the views through the final fields.
 */
package com.quavolio.commonui.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.commonui.R;
import com.quavolio.commonui.view.SoundView;

public final class ViewWordCardMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView contextTrText;

  @NonNull
  public final SoundView soundView;

  /**
   * spaceBetween is typed as plain View, so a view of any type with that id binds, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View spaceBetween;

  @NonNull
  public final TextView transcriptionText;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final ConstraintLayout wordCardMainContent;

  @NonNull
  public final ShapeableImageView wordImageView;

  @NonNull
  public final AppCompatImageView wordStatusImage;

  @NonNull
  public final TextView wordText;

  private ViewWordCardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextText, @NonNull TextView contextTrText, @NonNull SoundView soundView,
      @NonNull View spaceBetween, @NonNull TextView transcriptionText,
      @NonNull TextView translationText, @NonNull ConstraintLayout wordCardMainContent,
      @NonNull ShapeableImageView wordImageView, @NonNull AppCompatImageView wordStatusImage,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.contextTrText = contextTrText;
    this.soundView = soundView;
    this.spaceBetween = spaceBetween;
    this.transcriptionText = transcriptionText;
    this.translationText = translationText;
    this.wordCardMainContent = wordCardMainContent;
    this.wordImageView = wordImageView;
    this.wordStatusImage = wordStatusImage;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params type; the view is not attached by the inflater, only
    // by the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.view_word_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordCardMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id holding the id just tried. With context_text and
    // context_tr_text present but sound_view missing, none of the later lookups run, and the
    // message names only sound_view, even if word_text is also absent.
    missingId: {
      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.context_tr_text;
      TextView contextTrText = ViewBindings.findChildViewById(rootView, id);
      if (contextTrText == null) {
        break missingId;
      }

      id = R.id.sound_view;
      SoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.space_between;
      View spaceBetween = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetween == null) {
        break missingId;
      }

      id = R.id.transcription_text;
      TextView transcriptionText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionText == null) {
        break missingId;
      }

      id = R.id.translation_text;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      // No lookup happens for wordCardMainContent: the root is cast and reused, so this field and
      // getRoot() return the same object, and id keeps translation_text's value until the next
      // assignment.
      ConstraintLayout wordCardMainContent = (ConstraintLayout) rootView;

      id = R.id.word_image_view;
      ShapeableImageView wordImageView = ViewBindings.findChildViewById(rootView, id);
      if (wordImageView == null) {
        break missingId;
      }

      id = R.id.word_status_image;
      AppCompatImageView wordStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (wordStatusImage == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The arguments are positional, and several of them share the type TextView, so swapping two
      // of them in this call would still compile while wiring the wrong view to a field.
      return new ViewWordCardMainBinding((ConstraintLayout) rootView, contextText, contextTrText,
          soundView, spaceBetween, transcriptionText, translationText, wordCardMainContent,
          wordImageView, wordStatusImage, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
