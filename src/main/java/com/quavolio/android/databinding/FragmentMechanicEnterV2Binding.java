/*
 * Wraps the fragment_mechanic_enter_v2 layout, exposing only its ConstraintLayout root. bind looks
 * up no child views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FragmentMechanicEnterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMechanicEnterV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicEnterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicEnterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mechanic_enter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicEnterV2Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new FragmentMechanicEnterV2Binding((ConstraintLayout) rootView);
  }
}
