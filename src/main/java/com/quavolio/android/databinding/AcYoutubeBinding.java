/*
 * Provides typed references to the ac_youtube layout's container frame, progress bar and toolbar
 * under a RelativeLayout root. inflate builds the view and delegates to bind, which resolves the
 * three ids in order. bind either returns the holder or throws naming the first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerYouTubeActivity;

  @NonNull
  public final ProgressBar progressVideoActivity;

  /**
   * This is the AndroidX appcompat Toolbar, not the framework one, so the layout must use that
   * class for the lookup's cast to hold.
   */
  @NonNull
  public final Toolbar toolbarYouTubeActivity;

  private AcYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerYouTubeActivity, @NonNull ProgressBar progressVideoActivity,
      @NonNull Toolbar toolbarYouTubeActivity) {
    this.rootView = rootView;
    this.containerYouTubeActivity = containerYouTubeActivity;
    this.progressVideoActivity = progressVideoActivity;
    this.toolbarYouTubeActivity = toolbarYouTubeActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends only layout params here. The root is attached by addView below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcYoutubeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves the block with id at that resource. For example, a missing
    // progressVideoActivity is reported, and the toolbar lookup is skipped.
    missingId: {
      id = R.id.containerYouTubeActivity;
      FrameLayout containerYouTubeActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerYouTubeActivity == null) {
        break missingId;
      }

      id = R.id.progressVideoActivity;
      ProgressBar progressVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoActivity == null) {
        break missingId;
      }

      id = R.id.toolbarYouTubeActivity;
      Toolbar toolbarYouTubeActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarYouTubeActivity == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root throws ClassCastException if the layout's top view is
      // of another class.
      return new AcYoutubeBinding((RelativeLayout) rootView, containerYouTubeActivity,
          progressVideoActivity, toolbarYouTubeActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
