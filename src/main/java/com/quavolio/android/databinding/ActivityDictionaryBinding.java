/*
 * Wraps the dictionary activity layout, whose top element is itself a FragmentContainerView
 * exposed both as the root and as navHostContainer. inflate builds the tree and delegates to bind,
 * which looks nothing up by id.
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

public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityDictionaryBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the container itself; a true flag then
    // adds it to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below unchanged and yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference fills both fields, so getRoot() and navHostContainer always return one
    // view.
    FragmentContainerView navHostContainer = (FragmentContainerView) rootView;

    return new ActivityDictionaryBinding((FragmentContainerView) rootView, navHostContainer);
  }
}
