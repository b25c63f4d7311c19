/*
 * Binds a word card layout, exposing its ConstraintLayout root plus an image for pronunciation
 * playback, two image views and two text views. Either inflate path ends in bind. There the root
 * doubles as the card background, and the five other children are looked up by id in a fixed
 * order. The first child that is missing aborts the binding with an exception naming its resource.
 * No partial binding is ever returned.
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

import com.quavolio.android.clean.ui.SoundImageWithCirclesView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.view_word_translate_mechanic_word_card: a ConstraintLayout root and the views the screen reads.
 */
public final class ViewWordTranslateMechanicWordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final SoundImageWithCirclesView imgPlayPronunciation;

  @NonNull
  public final AppCompatImageView imgWordCover;

  @NonNull
  public final AppCompatImageView imgWordState;

  @NonNull
  public final TextView txtWordTranscription;

  @NonNull
  public final TextView txtWordValue;

  private ViewWordTranslateMechanicWordCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardBackground, @NonNull SoundImageWithCirclesView imgPlayPronunciation, @NonNull AppCompatImageView imgWordCover, @NonNull AppCompatImageView imgWordState, @NonNull TextView txtWordTranscription, @NonNull TextView txtWordValue) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.imgPlayPronunciation = imgPlayPronunciation;
    this.imgWordCover = imgWordCover;
    this.imgWordState = imgWordState;
    this.txtWordTranscription = txtWordTranscription;
    this.txtWordValue = txtWordValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordTranslateMechanicWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordTranslateMechanicWordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater; the parent only supplies layout parameters, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.view_word_translate_mechanic_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordTranslateMechanicWordCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: pronunciation image, cover, state image, transcription, value. id
    // always holds the id of the lookup just tried, so the break path names that one.
    missingId: {
      // Taken from the root by cast, so it needs no null check and cannot trigger the missing-view
      // path.
      ConstraintLayout cardBackground = (ConstraintLayout) rootView;

      id = R.id.imgPlayPronunciation;
      SoundImageWithCirclesView imgPlayPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPronunciation == null) {
        break missingId;
      }

      id = R.id.img_word_cover;
      AppCompatImageView imgWordCover = ViewBindings.findChildViewById(rootView, id);
      if (imgWordCover == null) {
        break missingId;
      }

      id = R.id.imgWordState;
      AppCompatImageView imgWordState = ViewBindings.findChildViewById(rootView, id);
      if (imgWordState == null) {
        break missingId;
      }

      id = R.id.txt_word_transcription;
      TextView txtWordTranscription = ViewBindings.findChildViewById(rootView, id);
      if (txtWordTranscription == null) {
        break missingId;
      }

      id = R.id.txt_word_value;
      TextView txtWordValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWordValue == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so every public field is non-null.
      return new ViewWordTranslateMechanicWordCardBinding((ConstraintLayout) rootView, cardBackground, imgPlayPronunciation, imgWordCover, imgWordState, txtWordTranscription, txtWordValue);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
