/*
 * Binds the view_next_blue_progress_bar_round_corners layout: a FrameLayout root around a single
 * ProgressBar exposed as progres. Both inflate methods end in bind, which requires the
 * ProgressBar's ID to be present and throws a NullPointerException naming it otherwise.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextBlueProgressBarRoundCornersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child the binding requires; bind never returns without it.
   */
  @NonNull
  public final ProgressBar progres;

  private ViewNextBlueProgressBarRoundCornersBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progres) {
    this.rootView = rootView;
    this.progres = progres;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextBlueProgressBarRoundCornersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextBlueProgressBarRoundCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it right
    // after inflating.
    View root = inflater.inflate(R.layout.view_next_blue_progress_bar_round_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextBlueProgressBarRoundCornersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progres;
      ProgressBar progres = ViewBindings.findChildViewById(rootView, id);
      if (progres == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the ProgressBar is found, so a root of another type
      // throws ClassCastException at this point.
      return new ViewNextBlueProgressBarRoundCornersBinding((FrameLayout) rootView, progres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
