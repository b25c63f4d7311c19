/*
 * Wraps the view inflated from the fragment_leo_sprint_training_not_completed layout, whose root
 * must be a FrameLayout and which exposes no child views. Both inflate overloads end in bind,
 * which only checks for null and casts.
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

public final class FragmentLeoSprintTrainingNotCompletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLeoSprintTrainingNotCompletedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoSprintTrainingNotCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeoSprintTrainingNotCompletedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent still supplies layout params; an attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_leo_sprint_training_not_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoSprintTrainingNotCompletedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new FragmentLeoSprintTrainingNotCompletedBinding((FrameLayout) rootView);
  }
}
