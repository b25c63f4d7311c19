/*
 * Wraps the ac_thematic_courses layout, whose root FrameLayout is itself the courses container.
 * inflate builds the view and hands it to bind, which needs no child lookups, so getRoot and
 * containerCourses refer to the same object.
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

public final class AcThematicCoursesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerCourses;

  private AcThematicCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerCourses) {
    this.rootView = rootView;
    this.containerCourses = containerCourses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcThematicCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcThematicCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_thematic_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcThematicCoursesBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without it a holder with null views would be
    // returned; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root of another type fails this cast with
    // ClassCastException.
    FrameLayout containerCourses = (FrameLayout) rootView;

    return new AcThematicCoursesBinding((FrameLayout) rootView, containerCourses);
  }
}
