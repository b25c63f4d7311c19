/*
 * Holds a ConstraintLayout root for the language-level layout, with no child references. Both
 * inflate methods end in bind, which only checks for null and casts the root.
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
 * Binding for R.layout.neo_view_profile_language_level: a ConstraintLayout root.
 */
public final class NeoViewProfileLanguageLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NeoViewProfileLanguageLevelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewProfileLanguageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewProfileLanguageLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that attaching happens only when attachToParent is true. The
    // parent is still passed, so its layout parameters apply.
    View root = inflater.inflate(R.layout.neo_view_profile_language_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewProfileLanguageLevelBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new NeoViewProfileLanguageLevelBinding((ConstraintLayout) rootView);
  }
}
