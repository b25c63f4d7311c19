/*
 * Binds the sprint questions layout, which has no child views to look up, so the binding holds
 * only its FrameLayout root. inflate builds R.layout.fragment_leo_sprint_questions and passes it
 * to bind, which checks the root for null and then wraps it.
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

public final class FragmentLeoSprintQuestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLeoSprintQuestionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoSprintQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeoSprintQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leo_sprint_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoSprintQuestionsBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an immediate NullPointerException with the
    // message rootView, since the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a FrameLayout.
    return new FragmentLeoSprintQuestionsBinding((FrameLayout) rootView);
  }
}
