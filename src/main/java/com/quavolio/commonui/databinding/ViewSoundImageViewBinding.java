/*
 * Exposes the one image button of the sound image layout, under a FrameLayout root. Both inflate
 * overloads end in bind, which finds sound_button below the root and throws a NullPointerException
 * naming it if it is absent.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

public final class ViewSoundImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton soundButton;

  private ViewSoundImageViewBinding(@NonNull FrameLayout rootView,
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
  public static ViewSoundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_sound_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sound_button;
      // The lookup's generic result is cast to AppCompatImageButton at this assignment, so a view
      // with this id of another type fails with ClassCastException rather than the missing-id
      // error.
      AppCompatImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      return new ViewSoundImageViewBinding((FrameLayout) rootView, soundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
