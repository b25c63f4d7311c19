/*
 * Binds the activity_progress_map_step layout: a RelativeLayout root with an app bar, held as a
 * PartialAppbarBinding, and a FrameLayout frameContainer. bind resolves the appbar id first and
 * wraps it, then resolves frameContainer. A missing view stops the process with a
 * NullPointerException naming its resource.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ActivityProgressMapStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; the app bar's inner views are reached through this object.
   */
  @NonNull
  public final PartialAppbarBinding appbar;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityProgressMapStepBinding(@NonNull RelativeLayout rootView,
      @NonNull PartialAppbarBinding appbar, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressMapStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressMapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_progress_map_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressMapStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout names the app bar appbar, not app_bar as in the reader and puzzle layouts, so
      // the lookup must match the id used in activity_progress_map_step.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PartialAppbarBinding binding_appbar = PartialAppbarBinding.bind(appbar);

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new ActivityProgressMapStepBinding((RelativeLayout) rootView, binding_appbar,
          frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
