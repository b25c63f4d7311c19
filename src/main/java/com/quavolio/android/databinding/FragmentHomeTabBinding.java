/*
 * Wraps the fragment_home_tab layout, whose root is a RelativeLayout, in an object holding its
 * five required children as typed final fields. The inflate overloads create the root and pass it
 * to bind. bind looks each child up by id in order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ErrorView errorViewDashboard;

  @NonNull
  public final LeoPreLoader prgHomeTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDashboard;

  @NonNull
  public final FrameLayout taskContainer;

  private FragmentHomeTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ErrorView errorViewDashboard, @NonNull LeoPreLoader prgHomeTab,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDashboard,
      @NonNull FrameLayout taskContainer) {
    this.rootView = rootView;
    this.content = content;
    this.errorViewDashboard = errorViewDashboard;
    this.prgHomeTab = prgHomeTab;
    this.swipeRefreshLayoutDashboard = swipeRefreshLayoutDashboard;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so that inflate returns the layout root
    // rather than the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the id of the child that broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorViewDashboard;
      ErrorView errorViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (errorViewDashboard == null) {
        break missingId;
      }

      id = R.id.prgHomeTab;
      LeoPreLoader prgHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (prgHomeTab == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDashboard;
      SwipeRefreshLayout swipeRefreshLayoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.taskContainer;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type passes every lookup and then
      // fails here with a ClassCastException.
      return new FragmentHomeTabBinding((RelativeLayout) rootView, content, errorViewDashboard,
          prgHomeTab, swipeRefreshLayoutDashboard, taskContainer);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
