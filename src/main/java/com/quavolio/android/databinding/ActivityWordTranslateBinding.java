/*
 * Wraps the word-translate layout, whose root is a single FrameLayout that also serves as the
 * repetition container, so the binding needs no child lookups.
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

public final class ActivityWordTranslateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerRepetition;

  private ActivityWordTranslateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRepetition) {
    this.rootView = rootView;
    this.containerRepetition = containerRepetition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordTranslateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check makes the failure
    // name rootView instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: rootView and containerRepetition end up as the same object, and a
    // root that is not a FrameLayout throws ClassCastException at this cast.
    FrameLayout containerRepetition = (FrameLayout) rootView;

    return new ActivityWordTranslateBinding((FrameLayout) rootView, containerRepetition);
  }
}
