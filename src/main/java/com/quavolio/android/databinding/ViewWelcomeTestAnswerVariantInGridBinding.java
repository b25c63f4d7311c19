/*
 * Wraps a layout whose root is a single Button and gives typed access to it. Both inflate
 * overloads build the view from R.layout.view_welcome_test_answer_variant_in_grid and pass it to
 * bind. bind casts the root and stores it as the only field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewWelcomeTestAnswerVariantInGridBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewWelcomeTestAnswerVariantInGridBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelcomeTestAnswerVariantInGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelcomeTestAnswerVariantInGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and never adds the view itself; the
    // view is added below only when attachToParent is true, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.view_welcome_test_answer_variant_in_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelcomeTestAnswerVariantInGridBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds, so without it a null root would
    // yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Button.
    return new ViewWelcomeTestAnswerVariantInGridBinding((Button) rootView);
  }
}
