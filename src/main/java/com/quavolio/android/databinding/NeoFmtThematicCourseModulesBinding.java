/*
 * Wraps the neo_fmt_thematic_course_modules layout: a LinearLayout root holding an app bar with a
 * collapsing toolbar, two image views, a toolbar, a RecyclerView, an ErrorView and a LeoPreLoader.
 * Both inflate overloads pass the new tree to bind. bind checks all eight required children by id
 * in a fixed order and builds the binding only when every one exists. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Construction is possible only through bind, and the fields are final, so every instance holds
 * eight non-null views for its lifetime.
 */
public final class NeoFmtThematicCourseModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarCourses;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ErrorView errorViewCourseModule;

  @NonNull
  public final LeoPreLoader prgbarCourseModule;

  @NonNull
  public final RecyclerView recyclerCourseModules;

  /**
   * toolbarBackground and toolbarForeground are both ImageView and are told apart only by their
   * ids, so swapping the ids in the layout would swap them here silently.
   */
  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final Toolbar toolbarCourseModule;

  @NonNull
  public final ImageView toolbarForeground;

  /**
   * Only assigns; presence and type checks are done by bind before this call.
   */
  private NeoFmtThematicCourseModulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCourses,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ErrorView errorViewCourseModule, @NonNull LeoPreLoader prgbarCourseModule,
      @NonNull RecyclerView recyclerCourseModules, @NonNull ImageView toolbarBackground,
      @NonNull Toolbar toolbarCourseModule, @NonNull ImageView toolbarForeground) {
    this.rootView = rootView;
    this.appbarCourses = appbarCourses;
    this.collapsingToolbar = collapsingToolbar;
    this.errorViewCourseModule = errorViewCourseModule;
    this.prgbarCourseModule = prgbarCourseModule;
    this.recyclerCourseModules = recyclerCourseModules;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCourseModule = toolbarCourseModule;
    this.toolbarForeground = toolbarForeground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtThematicCourseModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static NeoFmtThematicCourseModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout's own root, which bind and the optional
    // addView both rely on; a parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.neo_fmt_thematic_course_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtThematicCourseModulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. If both collapsingToolbar and recyclerCourseModules are missing,
    // only collapsingToolbar is reported; the second shows up after the first is fixed. A view
    // that has the id but the wrong type throws ClassCastException at its assignment.
    missingId: {
      id = R.id.appbarCourses;
      AppBarLayout appbarCourses = ViewBindings.findChildViewById(rootView, id);
      if (appbarCourses == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.errorViewCourseModule;
      ErrorView errorViewCourseModule = ViewBindings.findChildViewById(rootView, id);
      if (errorViewCourseModule == null) {
        break missingId;
      }

      id = R.id.prgbarCourseModule;
      LeoPreLoader prgbarCourseModule = ViewBindings.findChildViewById(rootView, id);
      if (prgbarCourseModule == null) {
        break missingId;
      }

      id = R.id.recyclerCourseModules;
      RecyclerView recyclerCourseModules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseModules == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarCourseModule;
      Toolbar toolbarCourseModule = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourseModule == null) {
        break missingId;
      }

      id = R.id.toolbarForeground;
      ImageView toolbarForeground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForeground == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // eight lookups passed.
      return new NeoFmtThematicCourseModulesBinding((LinearLayout) rootView, appbarCourses,
          collapsingToolbar, errorViewCourseModule, prgbarCourseModule, recyclerCourseModules,
          toolbarBackground, toolbarCourseModule, toolbarForeground);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
