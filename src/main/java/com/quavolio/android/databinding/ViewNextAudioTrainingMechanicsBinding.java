/*
 * Binds the view_next_audio_training_mechanics layout, whose ConstraintLayout root holds an
 * included word-editing layout and a NextListeningSoundView. bind finds the included view by ID
 * and wraps it in its own ViewNextListeningEditWordBinding, so editWord exposes that layout's
 * children rather than a single view. The lookups stop at the first missing ID with a
 * NullPointerException that names it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextListeningSoundView;

public final class ViewNextAudioTrainingMechanicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a view; its getRoot is the child found under
   * R.id.editWord.
   */
  @NonNull
  public final ViewNextListeningEditWordBinding editWord;

  @NonNull
  public final NextListeningSoundView soundView;

  private ViewNextAudioTrainingMechanicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNextListeningEditWordBinding editWord,
      @NonNull NextListeningSoundView soundView) {
    this.rootView = rootView;
    this.editWord = editWord;
    this.soundView = soundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextAudioTrainingMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextAudioTrainingMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_next_audio_training_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextAudioTrainingMechanicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editWord;
      // Looked up as a plain View because the nested binding's bind does its own cast and child
      // lookups.
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // This nested bind runs before the soundView lookup. If the included layout lacks one of its
      // own required children, its exception comes first, even when soundView is also missing.
      ViewNextListeningEditWordBinding binding_editWord = ViewNextListeningEditWordBinding.bind(editWord);

      id = R.id.soundView;
      NextListeningSoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      return new ViewNextAudioTrainingMechanicsBinding((ConstraintLayout) rootView, binding_editWord,
          soundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
