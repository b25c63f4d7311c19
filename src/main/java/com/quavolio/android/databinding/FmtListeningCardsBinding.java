/*
 * Wraps the listening-cards layout, which exposes no child views: the binding holds only its
 * FrameLayout root, reached through getRoot.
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

public final class FmtListeningCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FmtListeningCardsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtListeningCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtListeningCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fmt_listening_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtListeningCardsBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is rejected here with a message
    // naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view is accepted as long as it is a FrameLayout; anything else throws
    // ClassCastException.
    return new FmtListeningCardsBinding((FrameLayout) rootView);
  }
}
