/*
 * Holds typed references to the views of the fmt_ted_video layout, whose root is a LinearLayout.
 * The layout includes a PlayerView, its surrounding containers, subtitle buttons, a loading
 * indicator and an included subtitle controller. The inflate overloads inflate the layout and pass
 * it to bind. bind looks up seven children in a fixed order and builds the instance only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtTedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnHideSubtitle;

  @NonNull
  public final AppCompatButton btnShowVideoTextTed;

  @NonNull
  public final VVideoSubtitleControllerBinding containerSubtitleController;

  @NonNull
  public final RelativeLayout containerYouTubeWithSubtitle;

  @NonNull
  public final LeoPreLoader jungleVideoProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Called only from bind after all seven lookups have succeeded, so no field is null.
   */
  private FmtTedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnHideSubtitle, @NonNull AppCompatButton btnShowVideoTextTed,
      @NonNull VVideoSubtitleControllerBinding containerSubtitleController,
      @NonNull RelativeLayout containerYouTubeWithSubtitle,
      @NonNull LeoPreLoader jungleVideoProgress, @NonNull PlayerView playerView,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.btnHideSubtitle = btnHideSubtitle;
    this.btnShowVideoTextTed = btnShowVideoTextTed;
    this.containerSubtitleController = containerSubtitleController;
    this.containerYouTubeWithSubtitle = containerYouTubeWithSubtitle;
    this.jungleVideoProgress = jungleVideoProgress;
    this.playerView = playerView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout parameters from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_ted_video, parent, false);
    // Attaching only here, after inflating with false, keeps one inflation path for both cases.
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnHideSubtitle, btnShowVideoTextTed, containerSubtitleController,
    // containerYouTubeWithSubtitle, jungleVideoProgress, playerView, videoContainer. The first
    // null breaks out, so if both playerView and videoContainer are missing, only playerView is
    // reported.
    missingId: {
      id = R.id.btnHideSubtitle;
      AppCompatImageView btnHideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnHideSubtitle == null) {
        break missingId;
      }

      id = R.id.btnShowVideoTextTed;
      AppCompatButton btnShowVideoTextTed = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVideoTextTed == null) {
        break missingId;
      }

      id = R.id.containerSubtitleController;
      View containerSubtitleController = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitleController == null) {
        break missingId;
      }
      // Only the container view is checked here. The included controller is bound through its own
      // binding class, and any exception from that call propagates directly rather than through
      // this block.
      VVideoSubtitleControllerBinding binding_containerSubtitleController = VVideoSubtitleControllerBinding.bind(containerSubtitleController);

      id = R.id.containerYouTubeWithSubtitle;
      RelativeLayout containerYouTubeWithSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerYouTubeWithSubtitle == null) {
        break missingId;
      }

      id = R.id.jungleVideoProgress;
      LeoPreLoader jungleVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (jungleVideoProgress == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException if bind received a
      // view of another type.
      return new FmtTedVideoBinding((LinearLayout) rootView, btnHideSubtitle, btnShowVideoTextTed,
          binding_containerSubtitleController, containerYouTubeWithSubtitle, jungleVideoProgress,
          playerView, videoContainer);
    }
    // id still holds the id assigned just before the failed lookup, which getResourceName expands
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
