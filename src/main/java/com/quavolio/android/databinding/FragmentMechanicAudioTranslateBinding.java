/*
 * Binds the fragment_mechanic_audio_translate layout, whose root is a ScrollView. Its children are
 * answer option buttons, a text view, a content ConstraintLayout, an image button and an included
 * hint. The hint is exposed as its own ViewSuggestTrainingNewBinding rather than as a raw view.
 * inflate builds the tree and calls bind. bind resolves each child by ID in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

public final class FragmentMechanicAudioTranslateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final TextView cantListen;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This field is a nested binding, not a view; the included hint's root and children are reached
   * through it.
   */
  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final ImageButton soundButton;

  private FragmentMechanicAudioTranslateBinding(@NonNull ScrollView rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull TextView cantListen,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewSuggestTrainingNewBinding hint,
      @NonNull ImageButton soundButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cantListen = cantListen;
    this.contentLayout = contentLayout;
    this.hint = hint;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicAudioTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicAudioTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mechanic_audio_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicAudioTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      id = R.id.hint;
      // The hint is fetched as a plain View because its typing is left to the nested binding's
      // bind on the next line.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      // The nested bind runs before sound_button is looked up, so anything it throws surfaces
      // before a missing sound_button can be reported.
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.sound_button;
      ImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new FragmentMechanicAudioTranslateBinding((ScrollView) rootView, buttons, cantListen,
          contentLayout, binding_hint, soundButton);
    }
    // For example, if sound_button is absent, id is R.id.sound_button and its
    // package:id/sound_button name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
