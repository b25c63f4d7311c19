/*
 * Binds the fragment_training_translate layout, whose FrameLayout root also serves as the dialog
 * container. bind looks up the back button, the layout around it and the text, the flow-up text,
 * and the sound-play section. It wraps the sound-play section in a nested
 * ViewTrainingAudioPlayWithProgressBinding. The first missing id stops binding with an exception
 * that names it, and inflate always ends in bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.FlowUpTextView;

public final class FragmentTrainingTranslateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LinearLayout containerForBackAndText;

  /**
   * Set from the root itself in bind, so this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout containerForDialog;

  /**
   * A nested binding rather than a View; its getRoot gives the view found under
   * R.id.containerSoundPlay.
   */
  @NonNull
  public final ViewTrainingAudioPlayWithProgressBinding containerSoundPlay;

  @NonNull
  public final FlowUpTextView flowUpText;

  private FragmentTrainingTranslateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backButton, @NonNull LinearLayout containerForBackAndText,
      @NonNull FrameLayout containerForDialog,
      @NonNull ViewTrainingAudioPlayWithProgressBinding containerSoundPlay,
      @NonNull FlowUpTextView flowUpText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerForBackAndText = containerForBackAndText;
    this.containerForDialog = containerForDialog;
    this.containerSoundPlay = containerSoundPlay;
    this.flowUpText = flowUpText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only gives the root layout params from it. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_training_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break always reports the lookup that returned null,
    // for example containerForBackAndText if only backButton was found.
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.containerForBackAndText;
      LinearLayout containerForBackAndText = ViewBindings.findChildViewById(rootView, id);
      if (containerForBackAndText == null) {
        break missingId;
      }

      // No lookup here, because the root view is cast and reused. This step therefore needs no id
      // or null check and can never trigger the missing-view error.
      FrameLayout containerForDialog = (FrameLayout) rootView;

      id = R.id.containerSoundPlay;
      // Found as a plain View first, so a missing section is reported under its own id before the
      // nested bind runs.
      View containerSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (containerSoundPlay == null) {
        break missingId;
      }
      ViewTrainingAudioPlayWithProgressBinding binding_containerSoundPlay = ViewTrainingAudioPlayWithProgressBinding.bind(containerSoundPlay);

      id = R.id.flowUpText;
      FlowUpTextView flowUpText = ViewBindings.findChildViewById(rootView, id);
      if (flowUpText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so two parameters receive the same object.
      return new FragmentTrainingTranslateBinding((FrameLayout) rootView, backButton,
          containerForBackAndText, containerForDialog, binding_containerSoundPlay, flowUpText);
    }
    // Reached only through a break, while id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
