/*
 * Binds the list container layout, whose root is itself the only bound view, a
 * BoundedLinearLayout. bind does no child lookups, so it cannot fail on an absent id. It fails
 * only on a null root or a root of another type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.BoundedLinearLayout;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  private final BoundedLinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final BoundedLinearLayout container;

  private ListContainerBinding(@NonNull BoundedLinearLayout rootView,
      @NonNull BoundedLinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public BoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    // An explicit null check: with no child lookups there is no earlier call that would fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a BoundedLinearLayout.
    BoundedLinearLayout container = (BoundedLinearLayout) rootView;

    return new ListContainerBinding((BoundedLinearLayout) rootView, container);
  }
}
