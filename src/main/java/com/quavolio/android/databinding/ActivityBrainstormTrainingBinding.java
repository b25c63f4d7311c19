/*
 * Gives typed access to the activity_brainstorm_training layout, where the root FrameLayout is
 * also the container field. bind performs no child search and only guards against a null or
 * wrongly typed root.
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

public final class ActivityBrainstormTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityBrainstormTrainingBinding(@NonNull FrameLayout rootView,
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
  public static ActivityBrainstormTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrainstormTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching makes the root's layout params fit parent. Attaching is
    // left to addView and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_brainstorm_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrainstormTrainingBinding bind(@NonNull View rootView) {
    // Required because a cast of null succeeds, and the holder would otherwise carry null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    // Root and container refer to one view, so changes through either affect the same FrameLayout.
    return new ActivityBrainstormTrainingBinding((FrameLayout) rootView, container);
  }
}
