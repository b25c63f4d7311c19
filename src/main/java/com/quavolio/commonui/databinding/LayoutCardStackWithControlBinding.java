/*
 * Wraps the inflated layout_card_stack_with_control view tree as a ViewBinding that holds only its
 * root. Both inflate overloads end in bind, which checks and casts the root; the one-argument
 * overload inflates with no parent and no attaching.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavolio.commonui.R;

/**
 * Binding for R.layout.layout_card_stack_with_control: a ConstraintLayout root.
 */
public final class LayoutCardStackWithControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCardStackWithControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardStackWithControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardStackWithControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; adding happens
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_stack_with_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardStackWithControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new LayoutCardStackWithControlBinding((ConstraintLayout) rootView);
  }
}
