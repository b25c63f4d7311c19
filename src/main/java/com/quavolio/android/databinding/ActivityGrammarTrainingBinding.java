/*
 * Wraps the grammar training activity layout, whose top element is a FragmentContainerView exposed
 * both as the root and as navHostContainer. Both inflate overloads end in bind, which needs no id
 * lookups.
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

public final class ActivityGrammarTrainingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityGrammarTrainingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; attaching by hand
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grammar_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarTrainingBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and yield a binding of nulls, so it is rejected
    // here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navHostContainer = (FragmentContainerView) rootView;

    return new ActivityGrammarTrainingBinding((FragmentContainerView) rootView, navHostContainer);
  }
}
