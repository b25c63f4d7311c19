/*
 * Wraps the root ConstraintLayout of the view_add_new_interest_button_item layout. The layout
 * exposes no child views, so bind only checks and casts the root that inflate produced or the
 * caller supplied.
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

public final class ViewAddNewInterestButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewAddNewInterestButtonItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddNewInterestButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddNewInterestButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. It receives the root only when attachToParent
    // is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.view_add_new_interest_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddNewInterestButtonItemBinding bind(@NonNull View rootView) {
    // Takes the place of the child lookups that other bindings make: a null root fails immediately
    // with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAddNewInterestButtonItemBinding((ConstraintLayout) rootView);
  }
}
