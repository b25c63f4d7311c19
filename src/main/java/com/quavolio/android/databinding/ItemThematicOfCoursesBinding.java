/*
 * Binds the item_thematic_of_courses layout, whose root is itself a CourseThematicRecycler, so
 * there are no children to look up: bind casts the root and stores it twice, once as the root and
 * once as coursesContainer.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.modules.features.thematic_courses.presentation.view.view.CourseThematicRecycler;

public final class ItemThematicOfCoursesBinding implements ViewBinding {
  @NonNull
  private final CourseThematicRecycler rootView;

  @NonNull
  public final CourseThematicRecycler coursesContainer;

  private ItemThematicOfCoursesBinding(@NonNull CourseThematicRecycler rootView,
      @NonNull CourseThematicRecycler coursesContainer) {
    this.rootView = rootView;
    this.coursesContainer = coursesContainer;
  }

  @Override
  @NonNull
  public CourseThematicRecycler getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicOfCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicOfCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_thematic_of_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicOfCoursesBinding bind(@NonNull View rootView) {
    // The method takes the view directly instead of searching for children, so a null argument is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coursesContainer and the root are the same object, so getRoot() and coursesContainer can be
    // used interchangeably; the cast fails if the layout's root is another type.
    CourseThematicRecycler coursesContainer = (CourseThematicRecycler) rootView;

    return new ItemThematicOfCoursesBinding((CourseThematicRecycler) rootView, coursesContainer);
  }
}
