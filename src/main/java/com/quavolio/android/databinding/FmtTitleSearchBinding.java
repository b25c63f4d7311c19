/*
 * Holds typed references to the fmt_title_search layout, whose root is a DrawerLayout holding a
 * pull-to-refresh list and a FrameLayout stored as progress. inflate produces the view and
 * delegates to bind. bind takes the drawer from the root, checks both children, and throws a
 * NullPointerException naming the first absent id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavolio.android.R;

public final class FmtTitleSearchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object that getRoot returns, exposed under the layout's name for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final PullToRefreshListView listJournal;

  @NonNull
  public final FrameLayout progress;

  private FmtTitleSearchBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull PullToRefreshListView listJournal, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listJournal = listJournal;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTitleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root view itself, and findChildViewById searches only below the root, so
      // the drawer is taken by a cast instead of a lookup. A root that is not a DrawerLayout
      // throws ClassCastException here, before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.list_journal;
      PullToRefreshListView listJournal = ViewBindings.findChildViewById(rootView, id);
      if (listJournal == null) {
        break missingId;
      }

      // This view is assigned as a FrameLayout, so the layout must give this id to a FrameLayout
      // or a subclass; otherwise the assignment throws ClassCastException.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FmtTitleSearchBinding((DrawerLayout) rootView, drawerLayout, listJournal, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
