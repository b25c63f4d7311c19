/*
 * Wraps a list row layout whose root LinearLayout is the only view it exposes, so bind performs no
 * child lookups and only checks and casts the root.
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

public final class NeoViewTrainingListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NeoViewTrainingListRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewTrainingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewTrainingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.neo_view_training_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewTrainingListRowBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the argument instead of failing later inside the cast
    // or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the row's top element to be a LinearLayout. Any other root type fails with
    // ClassCastException.
    return new NeoViewTrainingListRowBinding((LinearLayout) rootView);
  }
}
