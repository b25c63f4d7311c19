/*
 * Binds the ac_repetition layout, whose FrameLayout root also serves as the exposed
 * containerRepetition. inflate passes the root to bind, which checks for null, casts, and does no
 * id lookups.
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

public final class AcRepetitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, since bind assigns the root itself and looks up no child.
   */
  @NonNull
  public final FrameLayout containerRepetition;

  private AcRepetitionBinding(@NonNull FrameLayout rootView,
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
  public static AcRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_repetition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRepetitionBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up: a root of any type other than FrameLayout throws
    // ClassCastException here.
    FrameLayout containerRepetition = (FrameLayout) rootView;

    return new AcRepetitionBinding((FrameLayout) rootView, containerRepetition);
  }
}
