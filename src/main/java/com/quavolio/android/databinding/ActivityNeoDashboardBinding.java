/*
 * Binds the activity_neo_dashboard layout: a FrameLayout root holding an ErrorView, a LeoPreLoader
 * and a FragmentContainerView nav host. inflate builds the tree and bind resolves the three
 * children in order: error view, loader, nav host. bind fails with the name of the first one
 * absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class ActivityNeoDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityNeoDashboardBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull LeoPreLoader loader, @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_neo_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeoDashboardBinding bind(@NonNull View rootView) {
    int id;
    // If error_view and loader are present but nav_host_container is absent, id holds
    // R.id.nav_host_container at the break and the exception message names that resource.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityNeoDashboardBinding((FrameLayout) rootView, errorView, loader,
          navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
