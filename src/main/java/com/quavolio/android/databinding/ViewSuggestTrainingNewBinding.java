/*
 * Wraps a layout whose binding exposes only its FrameLayout root. No children are looked up, so
 * bind just checks the root and casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewSuggestTrainingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSuggestTrainingNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestTrainingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestTrainingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by addView when requested, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_suggest_training_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestTrainingNewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with a null root. This check makes a
    // null argument fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSuggestTrainingNewBinding((FrameLayout) rootView);
  }
}
