/*
 * Gives typed access to the view_next_listening_sound_image layout: a ConstraintLayout root
 * holding two guidelines, a sound button and a sound image. A view tree comes either from an
 * inflate overload or from the caller, and in both cases bind resolves the four children by id and
 * wraps them. Nothing is held apart from the root and these references, and each field is final,
 * so the binding never changes after bind returns.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextListeningSoundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineSoundLeft;

  @NonNull
  public final Guideline guidelineSoundRight;

  @NonNull
  public final AppCompatImageView soundButton;

  @NonNull
  public final AppCompatImageView soundImage;

  private ViewNextListeningSoundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSoundLeft, @NonNull Guideline guidelineSoundRight,
      @NonNull AppCompatImageView soundButton, @NonNull AppCompatImageView soundImage) {
    this.rootView = rootView;
    this.guidelineSoundLeft = guidelineSoundLeft;
    this.guidelineSoundRight = guidelineSoundRight;
    this.soundButton = soundButton;
    this.soundImage = soundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextListeningSoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no container: the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextListeningSoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that adding to the parent happens
    // in one place, the branch below; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.view_next_listening_sound_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextListeningSoundImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all four misses
    // share the one throw at the end.
    missingId: {
      id = R.id.guideline_sound_left;
      Guideline guidelineSoundLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSoundLeft == null) {
        break missingId;
      }

      id = R.id.guideline_sound_right;
      Guideline guidelineSoundRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSoundRight == null) {
        break missingId;
      }

      // sound_button and sound_image are both read as AppCompatImageView, so the layout must
      // declare that type or a subclass of it for these ids.
      id = R.id.sound_button;
      AppCompatImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.sound_image;
      AppCompatImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type shows up as
      // ClassCastException rather than a missing-id error.
      return new ViewNextListeningSoundImageBinding((ConstraintLayout) rootView,
          guidelineSoundLeft, guidelineSoundRight, soundButton, soundImage);
    }
    // Because id is reassigned before each lookup, for example to R.id.sound_button, the resource
    // name reported is the first id in check order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
