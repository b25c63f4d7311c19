/*
 * Binds the view_circle_color_step layout, whose root LinearLayout is also the only view it
 * exposes. bind does no id lookups: it checks rootView for null, casts it, and stores the same
 * object in both fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

/**
 * A view binding for {@code R.layout.view_circle_color_step}
 */
public final class ViewCircleColorStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout containerSprintCircleState;

  private ViewCircleColorStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSprintCircleState) {
    this.rootView = rootView;
    this.containerSprintCircleState = containerSprintCircleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleColorStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleColorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_color_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleColorStepBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding null fields, so a null root is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout containerSprintCircleState = (LinearLayout) rootView;

    return new ViewCircleColorStepBinding((LinearLayout) rootView, containerSprintCircleState);
  }
}
