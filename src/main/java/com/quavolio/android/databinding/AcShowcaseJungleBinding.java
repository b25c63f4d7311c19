/*
 * Binds the ac_showcase_jungle layout and exposes only its ScrollView root, with no child views.
 * bind rejects a null root and casts it, and inflate always ends in bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcShowcaseJungleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private AcShowcaseJungleBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root is the binding's only view.
    return rootView;
  }

  @NonNull
  public static AcShowcaseJungleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShowcaseJungleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_showcase_jungle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShowcaseJungleBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    return new AcShowcaseJungleBinding((ScrollView) rootView);
  }
}
