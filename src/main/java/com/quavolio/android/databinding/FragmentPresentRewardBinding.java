/*
 * Binds the three required views of the present reward layout under a FrameLayout root: a continue
 * button, a preview image and a media3 PlayerView. inflate builds the tree detached, optionally
 * adds it to a parent, then passes the root to bind. bind looks up each view by its id and throws
 * a NullPointerException naming the first one absent. Otherwise it casts the root and stores the
 * final references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Generated class from base binding info {@code layout/fragment_present_reward} to provide
 * references by type-safe way to the views inside the layout.
 */
@SuppressWarnings("unused")
public final class FragmentPresentRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView videoPreview;

  /**
   * The binding only holds this reference and attaches no player to it, so playback setup happens
   * outside the binding.
   */
  @NonNull
  public final PlayerView videoView;

  private FragmentPresentRewardBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView videoPreview,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.videoPreview = videoPreview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_present_reward, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The layout ids here are snake_case, such as continue_button, while the fields are camelCase.
    // Renaming an id in the layout changes the R.id constant this code refers to.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentPresentRewardBinding((FrameLayout) rootView, continueButton, videoPreview,
          videoView);
    }
    // id still holds the view whose lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
