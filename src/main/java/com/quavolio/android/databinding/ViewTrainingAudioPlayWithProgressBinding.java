/*
 * Holds typed references into the R.layout.view_training_audio_play_with_progress tree: a
 * LinearLayout root, a FrameLayout, two AppCompatImageViews and an AppCompatSeekBar. Callers get
 * an instance from either inflate overload or by calling bind on an existing view, and every route
 * ends in bind. bind resolves each child by id once and builds a holder of final fields. If any
 * child is missing, bind throws NullPointerException naming the first absent id in lookup order.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTrainingAudioPlayWithProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerMediaBlockAudioTraining;

  @NonNull
  public final LinearLayout containerTrainingSoundPlay;

  @NonNull
  public final AppCompatImageView imgPlaySoundTrainingAudioRecreateStory;

  @NonNull
  public final AppCompatImageView imgStopSoundTrainingAudioRecreateStory;

  @NonNull
  public final AppCompatSeekBar seekBarTrainingAudioRecreateStory;

  /**
   * Private so instances only come from bind, after every reference has been checked non-null.
   */
  private ViewTrainingAudioPlayWithProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerMediaBlockAudioTraining,
      @NonNull LinearLayout containerTrainingSoundPlay,
      @NonNull AppCompatImageView imgPlaySoundTrainingAudioRecreateStory,
      @NonNull AppCompatImageView imgStopSoundTrainingAudioRecreateStory,
      @NonNull AppCompatSeekBar seekBarTrainingAudioRecreateStory) {
    this.rootView = rootView;
    this.containerMediaBlockAudioTraining = containerMediaBlockAudioTraining;
    this.containerTrainingSoundPlay = containerTrainingSoundPlay;
    this.imgPlaySoundTrainingAudioRecreateStory = imgPlaySoundTrainingAudioRecreateStory;
    this.imgStopSoundTrainingAudioRecreateStory = imgStopSoundTrainingAudioRecreateStory;
    this.seekBarTrainingAudioRecreateStory = seekBarTrainingAudioRecreateStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingAudioPlayWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so parent only supplies layout params; addView then attaches
   * it, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewTrainingAudioPlayWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_audio_play_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingAudioPlayWithProgressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw below and skips the constructor.
    missingId: {
      id = R.id.containerMediaBlockAudioTraining;
      FrameLayout containerMediaBlockAudioTraining = ViewBindings.findChildViewById(rootView, id);
      if (containerMediaBlockAudioTraining == null) {
        break missingId;
      }

      // The root is itself this container, so it is cast, not searched; a root that is not a
      // LinearLayout throws ClassCastException here, after the first lookup has succeeded.
      LinearLayout containerTrainingSoundPlay = (LinearLayout) rootView;

      id = R.id.imgPlaySoundTrainingAudioRecreateStory;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // at this id throws ClassCastException rather than reaching the null check.
      AppCompatImageView imgPlaySoundTrainingAudioRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaySoundTrainingAudioRecreateStory == null) {
        break missingId;
      }

      id = R.id.imgStopSoundTrainingAudioRecreateStory;
      AppCompatImageView imgStopSoundTrainingAudioRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStopSoundTrainingAudioRecreateStory == null) {
        break missingId;
      }

      id = R.id.seekBarTrainingAudioRecreateStory;
      AppCompatSeekBar seekBarTrainingAudioRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTrainingAudioRecreateStory == null) {
        break missingId;
      }

      return new ViewTrainingAudioPlayWithProgressBinding((LinearLayout) rootView,
          containerMediaBlockAudioTraining, containerTrainingSoundPlay,
          imgPlaySoundTrainingAudioRecreateStory, imgStopSoundTrainingAudioRecreateStory,
          seekBarTrainingAudioRecreateStory);
    }
    // Example: if only the stop icon is missing, id still holds
    // R.id.imgStopSoundTrainingAudioRecreateStory here, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
