/*
 * Wraps the R.layout.view_training_enter_answer tree, whose root is a FlexboxLayout with no bound
 * children, so the binding carries only that root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavolio.android.R;

public final class ViewTrainingEnterAnswerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  private ViewTrainingEnterAnswerBinding(@NonNull FlexboxLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingEnterAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingEnterAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_training_enter_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingEnterAnswerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null argument; the
    // cast below throws ClassCastException if the root is not a FlexboxLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTrainingEnterAnswerBinding((FlexboxLayout) rootView);
  }
}
