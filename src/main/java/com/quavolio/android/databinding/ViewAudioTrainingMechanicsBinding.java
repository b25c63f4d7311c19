/*
 * Binds the view_audio_training_mechanics layout, which holds a ListeningSoundView and an included
 * edit-word layout exposed through its own VListeningEditWordBinding. inflate creates the tree and
 * calls bind. bind finds the included view by id, wraps it in the nested binding, then finds the
 * sound view, and passes both to the private constructor. Callers reach the included layout's
 * children through editWord rather than through this class.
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
import com.quavolio.commonui.databinding.VListeningEditWordBinding;
import com.quavolio.commonui.view.ListeningSoundView;

public final class ViewAudioTrainingMechanicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VListeningEditWordBinding editWord;

  @NonNull
  public final ListeningSoundView soundView;

  private ViewAudioTrainingMechanicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VListeningEditWordBinding editWord, @NonNull ListeningSoundView soundView) {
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
  public static ViewAudioTrainingMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioTrainingMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_audio_training_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioTrainingMechanicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.editWord;
      // Found as a plain View because it is an included layout; its children are bound by
      // VListeningEditWordBinding.bind, not here.
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // The nested bind runs before soundView is looked up, so whatever it does with editWord
      // happens even when soundView turns out to be missing.
      VListeningEditWordBinding binding_editWord = VListeningEditWordBinding.bind(editWord);

      id = R.id.soundView;
      ListeningSoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      return new ViewAudioTrainingMechanicsBinding((ConstraintLayout) rootView, binding_editWord,
          soundView);
    }
    // id is left at whichever of the two lookups failed, for example R.id.soundView when only the
    // sound view is absent, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
