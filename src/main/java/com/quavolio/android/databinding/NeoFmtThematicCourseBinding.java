/*
 * Wraps the neo_fmt_thematic_course layout: a LinearLayout root holding an ErrorView, a
 * LeoPreLoader, a SwipeRefreshLayout, a toolbar and a WebView. Inflation goes through bind, which
 * requires all five children by id and otherwise throws a NullPointerException naming the first
 * one not found, so callers never receive a half-filled binding. No field points at the root; it
 * is reached only through getRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoFmtThematicCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorViewCourse;

  @NonNull
  public final LeoPreLoader progressCourse;

  @NonNull
  public final SwipeRefreshLayout refresherCourse;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so code that uses it
   * must work with the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbarWebView;

  @NonNull
  public final WebView webViewCourse;

  private NeoFmtThematicCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorViewCourse, @NonNull LeoPreLoader progressCourse,
      @NonNull SwipeRefreshLayout refresherCourse, @NonNull Toolbar toolbarWebView,
      @NonNull WebView webViewCourse) {
    this.rootView = rootView;
    this.errorViewCourse = errorViewCourse;
    this.progressCourse = progressCourse;
    this.refresherCourse = refresherCourse;
    this.toolbarWebView = toolbarWebView;
    this.webViewCourse = webViewCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtThematicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static NeoFmtThematicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root, not the parent; a non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.neo_fmt_thematic_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtThematicCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in the order of the fields. If both refresherCourse and webViewCourse
    // are absent, the exception names refresherCourse.
    missingId: {
      id = R.id.errorViewCourse;
      ErrorView errorViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (errorViewCourse == null) {
        break missingId;
      }

      id = R.id.progressCourse;
      LeoPreLoader progressCourse = ViewBindings.findChildViewById(rootView, id);
      if (progressCourse == null) {
        break missingId;
      }

      id = R.id.refresherCourse;
      SwipeRefreshLayout refresherCourse = ViewBindings.findChildViewById(rootView, id);
      if (refresherCourse == null) {
        break missingId;
      }

      id = R.id.toolbarWebView;
      Toolbar toolbarWebView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebView == null) {
        break missingId;
      }

      id = R.id.webViewCourse;
      WebView webViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (webViewCourse == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after all
      // children were found.
      return new NeoFmtThematicCourseBinding((LinearLayout) rootView, errorViewCourse,
          progressCourse, refresherCourse, toolbarWebView, webViewCourse);
    }
    // Looks up the resource name of the failing id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
