/*
 * Binds the audio-part item layout, rooted at a ConstraintLayout, to typed fields for its state
 * image, its sound widget with circles and its listen text. inflate builds the tree, and bind
 * resolves three children by id in a fixed order, throwing with the resource name of the first one
 * that is absent. The container field is never looked up because it is the root itself, so getRoot
 * and itemAudioContainer return the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.widget.RichTextView;

public final class VRecreateStoryAudioPartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAudioCheckingState;

  /**
   * Always the same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout itemAudioContainer;

  @NonNull
  public final SoundImageWithCirclesView soundImageWithCircles;

  @NonNull
  public final RichTextView textListen;

  private VRecreateStoryAudioPartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAudioCheckingState,
      @NonNull ConstraintLayout itemAudioContainer,
      @NonNull SoundImageWithCirclesView soundImageWithCircles,
      @NonNull RichTextView textListen) {
    this.rootView = rootView;
    this.imageAudioCheckingState = imageAudioCheckingState;
    this.itemAudioContainer = itemAudioContainer;
    this.soundImageWithCircles = soundImageWithCircles;
    this.textListen = textListen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecreateStoryAudioPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRecreateStoryAudioPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root. A given parent
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.v_recreate_story_audio_part_item, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRecreateStoryAudioPartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageAudioCheckingState;
      ImageView imageAudioCheckingState = ViewBindings.findChildViewById(rootView, id);
      if (imageAudioCheckingState == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, because the container is the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout itemAudioContainer = (ConstraintLayout) rootView;

      id = R.id.soundImageWithCircles;
      SoundImageWithCirclesView soundImageWithCircles = ViewBindings.findChildViewById(rootView, id);
      if (soundImageWithCircles == null) {
        break missingId;
      }

      id = R.id.textListen;
      RichTextView textListen = ViewBindings.findChildViewById(rootView, id);
      if (textListen == null) {
        break missingId;
      }

      return new VRecreateStoryAudioPartItemBinding((ConstraintLayout) rootView,
          imageAudioCheckingState, itemAudioContainer, soundImageWithCircles, textListen);
    }
    // id holds whichever lookup failed. For example, if the state image was found but the sound
    // view was not, id is R.id.soundImageWithCircles and the message ends in
    // id/soundImageWithCircles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
