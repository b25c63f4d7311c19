/*
 * Wraps the fmt_auth_sw600dp layout, whose root is a ScrollView; like the fmt_auth binding it
 * exposes no children, only the root.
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

public final class FmtAuthSw600dpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FmtAuthSw600dpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtAuthSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtAuthSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root; the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fmt_auth_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtAuthSw600dpBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view tree: a root that is not a ScrollView fails with a
    // ClassCastException.
    return new FmtAuthSw600dpBinding((ScrollView) rootView);
  }
}
