/*
 * Binds the fragment_mechanic_audio_v2 layout, rooted in a ScrollView, to six children. These are
 * an answer EditText, a text view, a content ConstraintLayout, a continue button, an included hint
 * wrapped in ViewSuggestTrainingNewBinding, and a sound image button. inflate creates the tree and
 * forwards its root to bind. bind looks up each child in order and returns a complete binding only
 * if all are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentMechanicAudioV2Binding implements ViewBinding {
  /**
   * This field is kept private; getRoot returns it typed as ScrollView rather than the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView cantListen;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final ImageButton soundButton;

  private FragmentMechanicAudioV2Binding(@NonNull ScrollView rootView, @NonNull EditText answer,
      @NonNull TextView cantListen, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatButton continueButton, @NonNull ViewSuggestTrainingNewBinding hint,
      @NonNull ImageButton soundButton) {
    this.rootView = rootView;
    this.answer = answer;
    this.cantListen = cantListen;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.hint = hint;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root that bind expects, not
    // parent. The attaching below therefore needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mechanic_audio_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicAudioV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups follow field order, and the first null breaks out of the block, so later IDs are
      // never checked once one is missing.
      id = R.id.answer;
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.cant_listen;
      TextView cantListen = ViewBindings.findChildViewById(rootView, id);
      if (cantListen == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.hint;
      // The hint is located as a plain View; its typed children come from the nested binding built
      // from it.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      // The nested bind runs before the sound_button lookup, so an exception from it appears
      // first.
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.sound_button;
      ImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // The ScrollView cast is the only check of the root's type and runs after all lookups.
      return new FragmentMechanicAudioV2Binding((ScrollView) rootView, answer, cantListen,
          contentLayout, continueButton, binding_hint, soundButton);
    }
    // For example, if continue_button is missing, the three earlier lookups pass and the message
    // ends with package:id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
