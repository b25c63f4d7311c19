/*
 * Wraps the neo_fmt_thematic_courses layout: a LinearLayout root with an ErrorView, a
 * LeoPreLoader, a RecyclerView, a TabLayout and a toolbar. The inflate overloads end in bind,
 * which looks up each of the five children by id in order. It returns a fully populated binding,
 * or throws a NullPointerException naming the first id it could not find. The root itself is
 * exposed only through getRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoFmtThematicCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorViewCourse;

  @NonNull
  public final LeoPreLoader prgCourses;

  @NonNull
  public final RecyclerView recyclerCourseList;

  @NonNull
  public final TabLayout tabLayoutCourses;

  @NonNull
  public final Toolbar toolbarCourses;

  private NeoFmtThematicCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorViewCourse, @NonNull LeoPreLoader prgCourses,
      @NonNull RecyclerView recyclerCourseList, @NonNull TabLayout tabLayoutCourses,
      @NonNull Toolbar toolbarCourses) {
    this.rootView = rootView;
    this.errorViewCourse = errorViewCourse;
    this.prgCourses = prgCourses;
    this.recyclerCourseList = recyclerCourseList;
    this.tabLayoutCourses = tabLayoutCourses;
    this.toolbarCourses = toolbarCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtThematicCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static NeoFmtThematicCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root instead of the parent; attaching,
    // if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.neo_fmt_thematic_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtThematicCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks go in field order. If both prgCourses and tabLayoutCourses are missing, the message
    // names prgCourses only.
    missingId: {
      id = R.id.errorViewCourse;
      ErrorView errorViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (errorViewCourse == null) {
        break missingId;
      }

      id = R.id.prgCourses;
      LeoPreLoader prgCourses = ViewBindings.findChildViewById(rootView, id);
      if (prgCourses == null) {
        break missingId;
      }

      id = R.id.recyclerCourseList;
      RecyclerView recyclerCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseList == null) {
        break missingId;
      }

      id = R.id.tabLayoutCourses;
      TabLayout tabLayoutCourses = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCourses == null) {
        break missingId;
      }

      id = R.id.toolbarCourses;
      Toolbar toolbarCourses = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourses == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here, after all
      // five children were found.
      return new NeoFmtThematicCoursesBinding((LinearLayout) rootView, errorViewCourse, prgCourses,
          recyclerCourseList, tabLayoutCourses, toolbarCourses);
    }
    // Uses the resource name of the failing id so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
