/*
 * Inflates or wraps the fragment_audio_training layout, exposing its ConstraintLayout root,
 * loader, word button and a nested binding for the mechanicsView include. bind finds each id in
 * order, wraps mechanicsView in its own binding, and throws a NullPointerException naming the
 * first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.view.LeoPreLoader;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_audio_training: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentAudioTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * Holds a binding over the mechanicsView child rather than the view itself; its own views are
   * reached through it.
   */
  @NonNull
  public final ViewAudioTrainingMechanicsBinding mechanicsView;

  @NonNull
  public final AppCompatButton wordButton;

  private FragmentAudioTrainingBinding(@NonNull ConstraintLayout rootView, @NonNull LeoPreLoader loader, @NonNull ViewAudioTrainingMechanicsBinding mechanicsView, @NonNull AppCompatButton wordButton) {
    this.rootView = rootView;
    this.loader = loader;
    this.mechanicsView = mechanicsView;
    this.wordButton = wordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mechanicsView;
      // Looked up as a plain View because it is handed on to
      // ViewAudioTrainingMechanicsBinding.bind, not stored.
      View mechanicsView = ViewBindings.findChildViewById(rootView, id);
      if (mechanicsView == null) {
        break missingId;
      }
      // If the nested bind throws, it does so before wordButton is looked up.
      ViewAudioTrainingMechanicsBinding binding_mechanicsView = ViewAudioTrainingMechanicsBinding.bind(mechanicsView);

      id = R.id.wordButton;
      AppCompatButton wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      // Built only after all three lookups and the nested bind succeed; the root must be a
      // ConstraintLayout for the cast.
      return new FragmentAudioTrainingBinding((ConstraintLayout) rootView, loader, binding_mechanicsView, wordButton);
    }
    // id still holds the id of the lookup that came back null, e.g. R.id.wordButton if only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
