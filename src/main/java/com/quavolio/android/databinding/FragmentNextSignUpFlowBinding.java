/*
 * Wraps the fragment_next_sign_up_flow layout, whose binding exposes only the FrameLayout root and
 * no child fields. inflate parses the layout and passes the root to bind, which only checks and
 * casts it.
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

public final class FragmentNextSignUpFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNextSignUpFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextSignUpFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextSignUpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_sign_up_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextSignUpFlowBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard bind has, and its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a FrameLayout root; any other root type throws ClassCastException.
    return new FragmentNextSignUpFlowBinding((FrameLayout) rootView);
  }
}
