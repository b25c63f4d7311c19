/*
 * Binds the activity_next_base_word_training layout, whose root FrameLayout is also exposed as
 * container, so getRoot and container refer to the same view.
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

public final class ActivityNextBaseWordTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityNextBaseWordTrainingBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNextBaseWordTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextBaseWordTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required, since attaching is done by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_next_base_word_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextBaseWordTrainingBinding bind(@NonNull View rootView) {
    // Run-time guard because @NonNull is not enforced. Casting null would succeed and leave both
    // fields null, so this fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of another type fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityNextBaseWordTrainingBinding((FrameLayout) rootView, container);
  }
}
