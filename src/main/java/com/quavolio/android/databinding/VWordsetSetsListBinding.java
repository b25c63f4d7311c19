/*
 * Wraps the root LinearLayout of the v_wordset_sets_list layout; no child views are bound, so bind
 * only checks and casts the root that inflate built or the caller passed in.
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

public final class VWordsetSetsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VWordsetSetsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWordsetSetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWordsetSetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_wordset_sets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWordsetSetsListBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of child lookups, so a null root fails at once with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new VWordsetSetsListBinding((LinearLayout) rootView);
  }
}
