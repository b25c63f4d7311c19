/*
 * Binds the v_neo_jungle_filter_material layout with no child fields, only the LinearLayout root
 * returned by getRoot. inflate passes the new root to bind, which checks it and wraps it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VNeoJungleFilterMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VNeoJungleFilterMaterialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VNeoJungleFilterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNeoJungleFilterMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_neo_jungle_filter_material, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNeoJungleFilterMaterialBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one failure
    // reported, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new VNeoJungleFilterMaterialBinding((LinearLayout) rootView);
  }
}
