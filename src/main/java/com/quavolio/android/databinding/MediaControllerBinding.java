/*
 * Binds the media controller layout, a RelativeLayout root holding playback buttons, a SeekBar,
 * time and text views, and nested LinearLayout containers. Both inflate overloads create the tree
 * and pass it to bind. bind checks twelve child ids in a fixed order and uses the root itself as
 * mainViewControllerId. It either returns an object with all fourteen fields set or throws a
 * NullPointerException naming the first id it could not find. The fields are final and are not
 * reassigned after construction.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class MediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching for a child view.
   */
  @NonNull
  public final RelativeLayout mainViewControllerId;

  @NonNull
  public final ImageView mediaReplay;

  /**
   * A framework SeekBar; its progress and maximum are set by whoever uses this binding, not here.
   */
  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final RichTextView streamNameLand;

  @NonNull
  public final ImageView subBackLand;

  @NonNull
  public final LinearLayout subContainerLand;

  @NonNull
  public final ImageView subForwardLand;

  @NonNull
  public final RichTextView subLandView;

  /**
   * A RichTextView like streamNameLand, subLandView and timeCurrent, so these fields have that
   * type rather than a plain TextView.
   */
  @NonNull
  public final RichTextView time;

  @NonNull
  public final RichTextView timeCurrent;

  @NonNull
  public final LinearLayout translatesContainerLand;

  /**
   * Private and called only from bind. The first and fourth arguments are the same RelativeLayout.
   */
  private MediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlsContainer, @NonNull ImageView fullscreen,
      @NonNull RelativeLayout mainViewControllerId, @NonNull ImageView mediaReplay,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageView pause,
      @NonNull RichTextView streamNameLand, @NonNull ImageView subBackLand,
      @NonNull LinearLayout subContainerLand, @NonNull ImageView subForwardLand,
      @NonNull RichTextView subLandView, @NonNull RichTextView time,
      @NonNull RichTextView timeCurrent, @NonNull LinearLayout translatesContainerLand) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.fullscreen = fullscreen;
    this.mainViewControllerId = mainViewControllerId;
    this.mediaReplay = mediaReplay;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.pause = pause;
    this.streamNameLand = streamNameLand;
    this.subBackLand = subBackLand;
    this.subContainerLand = subContainerLand;
    this.subForwardLand = subForwardLand;
    this.subLandView = subLandView;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.translatesContainerLand = translatesContainerLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params. Attaching
    // happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, and a failed lookup breaks out, so
    // after the block id names the first absent view.
    missingId: {
      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // No lookup and no change to id. A root that is not a RelativeLayout throws
      // ClassCastException here, after controls_container and fullscreen have been checked but
      // before media_replay and later ids.
      RelativeLayout mainViewControllerId = (RelativeLayout) rootView;

      id = R.id.media_replay;
      ImageView mediaReplay = ViewBindings.findChildViewById(rootView, id);
      if (mediaReplay == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.stream_name_land;
      RichTextView streamNameLand = ViewBindings.findChildViewById(rootView, id);
      if (streamNameLand == null) {
        break missingId;
      }

      id = R.id.sub_back_land;
      ImageView subBackLand = ViewBindings.findChildViewById(rootView, id);
      if (subBackLand == null) {
        break missingId;
      }

      id = R.id.sub_container_land;
      LinearLayout subContainerLand = ViewBindings.findChildViewById(rootView, id);
      if (subContainerLand == null) {
        break missingId;
      }

      id = R.id.sub_forward_land;
      ImageView subForwardLand = ViewBindings.findChildViewById(rootView, id);
      if (subForwardLand == null) {
        break missingId;
      }

      id = R.id.sub_land_view;
      RichTextView subLandView = ViewBindings.findChildViewById(rootView, id);
      if (subLandView == null) {
        break missingId;
      }

      id = R.id.time;
      RichTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      RichTextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.translates_container_land;
      LinearLayout translatesContainerLand = ViewBindings.findChildViewById(rootView, id);
      if (translatesContainerLand == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice, as rootView and
      // as mainViewControllerId.
      return new MediaControllerBinding((RelativeLayout) rootView, controlsContainer, fullscreen,
          mainViewControllerId, mediaReplay, mediacontrollerProgress, pause, streamNameLand,
          subBackLand, subContainerLand, subForwardLand, subLandView, time, timeCurrent,
          translatesContainerLand);
    }
    // Resolves the stored id to its resource name for the message. For example, if pause and time
    // are both absent, the pause check runs earlier and breaks first, so only pause is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
