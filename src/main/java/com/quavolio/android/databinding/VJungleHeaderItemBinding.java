/*
 * Wraps the v_jungle_header_item layout, whose only referenced view is its RelativeLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind, which checks it for null
 * and casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VJungleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VJungleHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_jungle_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view failure; it is reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException.
    return new VJungleHeaderItemBinding((RelativeLayout) rootView);
  }
}
