/*
 * Holds the one child of the view_next_sound_image_view layout, an AppCompatImageButton, together
 * with its FrameLayout root. Callers inflate through either overload or call bind on an existing
 * root; bind either returns a fully populated instance or throws when sound_button is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextSoundImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton soundButton;

  private ViewNextSoundImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton soundButton) {
    this.rootView = rootView;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextSoundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextSoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which calls addView on parent and so needs one when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_next_sound_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextSoundImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sound_button;
      // Only one lookup is made, so a failure here always reports sound_button.
      AppCompatImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is any other view type.
      return new ViewNextSoundImageViewBinding((FrameLayout) rootView, soundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
