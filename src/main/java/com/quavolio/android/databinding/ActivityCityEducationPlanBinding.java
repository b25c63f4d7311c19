/*
 * Binds the views of the city education plan activity layout into one object with typed, non-null
 * references. Callers either inflate the layout through an inflate overload, which hands the new
 * tree to bind, or pass an existing tree straight to bind. bind looks up each required child in
 * turn and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always holds all five views.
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

public final class ActivityCityEducationPlanBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it, so the layout's top element must be a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityCityEducationPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader loader,
      @NonNull FrameLayout loaderLayout, @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityEducationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityEducationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and parent only
    // supplies layout parameters; attaching is done by hand below, so with attachToParent true
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_city_education_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityEducationPlanBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after any break it names the view that was missing.
    int id;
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

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new ActivityCityEducationPlanBinding((FrameLayout) rootView, errorView, loader,
          loaderLayout, navHostContainer);
    }
    // Reached only through a break; e.g. if error_view resolves but loader does not, id still
    // equals R.id.loader and the message ends with that resource's name, in the form
    // package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
