/*
 * Binds the view_circle_with_selected_state layout, exposing its root LinearLayout both through
 * getRoot and as containerSprintCircleState. No children are looked up by id; bind only rejects a
 * null root and casts it.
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
 * A view binding for {@code R.layout.view_circle_with_selected_state}
 */
public final class ViewCircleWithSelectedStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child, since bind passes one object for both fields.
   */
  @NonNull
  public final LinearLayout containerSprintCircleState;

  private ViewCircleWithSelectedStateBinding(@NonNull LinearLayout rootView,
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
  public static ViewCircleWithSelectedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleWithSelectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_with_selected_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleWithSelectedStateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so the failure is raised
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout containerSprintCircleState = (LinearLayout) rootView;

    return new ViewCircleWithSelectedStateBinding((LinearLayout) rootView, containerSprintCircleState);
  }
}
