/*
 * Binds the fragment_next_audio_training layout, rooted at a ConstraintLayout, to a hint text, a
 * loader view, a skip text, a word button and an included mechanics block. bind wraps the
 * mechanics view in its own ViewNextAudioTrainingMechanicsBinding, so its inner views are reached
 * through that nested object. Callers get an instance through inflate or bind. bind either returns
 * every field populated or throws, naming the first required id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentNextAudioTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * A nested binding built in bind from the view with id mechanicsView, kept in place of the raw
   * view.
   */
  @NonNull
  public final ViewNextAudioTrainingMechanicsBinding mechanicsView;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatButton wordButton;

  private FragmentNextAudioTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull ViewNextAudioTrainingMechanicsBinding mechanicsView,
      @NonNull AppCompatTextView skipButton, @NonNull AppCompatButton wordButton) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loader = loader;
    this.mechanicsView = mechanicsView;
    this.skipButton = skipButton;
    this.wordButton = wordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextAudioTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextAudioTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always sees the ConstraintLayout root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.fragment_next_audio_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextAudioTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start here and run in a fixed order, so hint_text is reported first if several ids
      // are missing.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mechanicsView;
      View mechanicsView = ViewBindings.findChildViewById(rootView, id);
      if (mechanicsView == null) {
        break missingId;
      }
      // Runs before skip_button and wordButton are looked up, so an exception from the nested bind
      // stops the whole call before those ids are checked.
      ViewNextAudioTrainingMechanicsBinding binding_mechanicsView = ViewNextAudioTrainingMechanicsBinding.bind(mechanicsView);

      id = R.id.skip_button;
      AppCompatTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.wordButton;
      AppCompatButton wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentNextAudioTrainingBinding((ConstraintLayout) rootView, hintText, loader,
          binding_mechanicsView, skipButton, wordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
