/*
 * Binds the training word card: an image, a SoundView, two text views, and the ConstraintLayout
 * root, which is also exposed as wordCardMainContent. inflate creates the layout and passes its
 * root to bind. bind finds the four child views by id in field order, takes the root alias where
 * that field falls, and returns a holder only when all four are found. Any absence ends in one
 * NullPointerException naming the first missing id.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;
import com.quavolio.commonui.view.SoundView;

public final class ViewTrainingWordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final SoundView soundView;

  @NonNull
  public final TextView transcriptionText;

  @NonNull
  public final ConstraintLayout wordCardMainContent;

  @NonNull
  public final TextView wordText;

  private ViewTrainingWordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hintImage, @NonNull SoundView soundView,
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
  public static ViewTrainingWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick layout params of the right type without attaching; addView
    // does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.view_training_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingWordCardBinding bind(@NonNull View rootView) {
    int id;
    // If hint_image, sound_view and transcription_text resolve but word_text does not, id is
    // R.id.word_text when the block breaks, so that name appears in the message.
    missingId: {
      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.sound_view;
      SoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.transcription_text;
      TextView transcriptionText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionText == null) {
        break missingId;
      }

      // wordCardMainContent is the root itself, so it and getRoot() are the same view. No lookup
      // happens here, so id still holds transcription_text's value until word_text is assigned.
      ConstraintLayout wordCardMainContent = (ConstraintLayout) rootView;

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new ViewTrainingWordCardBinding((ConstraintLayout) rootView, hintImage, soundView,
          transcriptionText, wordCardMainContent, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
