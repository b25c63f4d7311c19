/*
 * Exposes the single image view of the listening-sound layout, under a ConstraintLayout root. Both
 * inflate overloads finish in bind, which resolves sound_button below the root and throws a
 * NullPointerException with the resource name if it is absent.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

public final class ViewListeningSoundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView soundButton;

  private ViewListeningSoundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView soundButton) {
    this.rootView = rootView;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListeningSoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListeningSoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is attached afterwards, and only on
    // request.
    View root = inflater.inflate(R.layout.view_listening_sound_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListeningSoundImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sound_button;
      ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of another
      // type fails with ClassCastException rather than the missing-id message.
      return new ViewListeningSoundImageBinding((ConstraintLayout) rootView, soundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
