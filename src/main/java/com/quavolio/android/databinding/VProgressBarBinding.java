/*
 * Wraps the v_progress_bar layout, whose root is itself a LeoPreLoader, so getRoot and loadingBar
 * return the same view. bind makes no id lookup: it rejects a null root and then casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class VProgressBarBinding implements ViewBinding {
  @NonNull
  private final LeoPreLoader rootView;

  /**
   * Same object as rootView; no separate child exists.
   */
  @NonNull
  public final LeoPreLoader loadingBar;

  private VProgressBarBinding(@NonNull LeoPreLoader rootView, @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public LeoPreLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressBarBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds in Java and would otherwise produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LeoPreLoader.
    LeoPreLoader loadingBar = (LeoPreLoader) rootView;

    // Both constructor arguments are the one root view.
    return new VProgressBarBinding((LeoPreLoader) rootView, loadingBar);
  }
}
