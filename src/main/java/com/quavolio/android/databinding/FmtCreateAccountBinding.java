/*
 * Wraps the fmt_create_account layout, exposing only its ScrollView root, since no child is bound
 * by id. inflate builds the tree, and bind checks the root for null and casts it.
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

public final class FmtCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FmtCreateAccountBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtCreateAccountBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null root
    // fail with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScrollView.
    return new FmtCreateAccountBinding((ScrollView) rootView);
  }
}
