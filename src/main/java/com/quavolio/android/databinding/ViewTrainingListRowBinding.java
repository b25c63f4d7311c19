/*
 * Wraps the R.layout.view_training_list_row tree, exposing only its LinearLayout root because no
 * child views are bound.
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

public final class ViewTrainingListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so only bind creates instances.
   */
  private ViewTrainingListRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_training_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingListRowBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null; the cast below then requires the inflated root to
    // be a LinearLayout, or ClassCastException follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTrainingListRowBinding((LinearLayout) rootView);
  }
}
