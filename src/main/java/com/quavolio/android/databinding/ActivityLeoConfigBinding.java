/*
 * Wraps the leo config activity layout, whose top element is a FragmentContainerView exposed both
 * as the root and as fmtConfig. inflate builds the tree and delegates to bind, which performs no
 * id lookups.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ActivityLeoConfigBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fmtConfig;

  private ActivityLeoConfigBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fmtConfig) {
    this.rootView = rootView;
    this.fmtConfig = fmtConfig;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the container itself is returned; if attachToParent is true it is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_leo_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeoConfigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fmtConfig and the root are one object; bind therefore succeeds for any FragmentContainerView
    // root and fails with ClassCastException otherwise.
    FragmentContainerView fmtConfig = (FragmentContainerView) rootView;

    return new ActivityLeoConfigBinding((FragmentContainerView) rootView, fmtConfig);
  }
}
