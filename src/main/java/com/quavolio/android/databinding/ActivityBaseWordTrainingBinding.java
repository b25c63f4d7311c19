/*
 * Binds the activity_base_word_training layout, whose root FrameLayout is exposed both by getRoot
 * and as container. bind needs no child lookups, so inflate plus bind only validates the root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ActivityBaseWordTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityBaseWordTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWordTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWordTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only borrows its layout params. addView attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_word_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWordTrainingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a holder with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields; a root not of FrameLayout type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityBaseWordTrainingBinding((FrameLayout) rootView, container);
  }
}
