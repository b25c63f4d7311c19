/*
 * Binds the create-account layout with its ConstraintLayout root and no child references. Both
 * inflate overloads and a direct bind call end in the same null check and cast.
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

/**
 * Binding for R.layout.view_splash_create_account: a ConstraintLayout root.
 */
public final class ViewSplashCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewSplashCreateAccountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching happens in the addView call
    // only when requested.
    View root = inflater.inflate(R.layout.view_splash_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashCreateAccountBinding bind(@NonNull View rootView) {
    // A null root stops here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is some other view type.
    return new ViewSplashCreateAccountBinding((ConstraintLayout) rootView);
  }
}
