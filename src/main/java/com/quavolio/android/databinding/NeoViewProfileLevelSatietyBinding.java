/*
 * Holds a ConstraintLayout root for the satiety layout and exposes no children. Each inflate path
 * hands its new view to bind, which rejects null and casts it.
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
 * Binding for R.layout.neo_view_profile_level_satiety: a ConstraintLayout root.
 */
public final class NeoViewProfileLevelSatietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NeoViewProfileLevelSatietyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewProfileLevelSatietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewProfileLevelSatietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the parent.addView call just below
    // does it.
    View root = inflater.inflate(R.layout.neo_view_profile_level_satiety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewProfileLevelSatietyBinding bind(@NonNull View rootView) {
    // Rejecting null here gives a clearer failure than the cast below would.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast succeeds only when the layout's root element is a ConstraintLayout.
    return new NeoViewProfileLevelSatietyBinding((ConstraintLayout) rootView);
  }
}
