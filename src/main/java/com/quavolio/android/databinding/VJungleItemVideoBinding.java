/*
 * Binds the v_jungle_item_video layout: a FrameLayout root, also exposed as layImgVideoThumbnail,
 * holding a play icon and a thumbnail ImageView. bind looks up the play icon, then the thumbnail,
 * then casts the root, and stops at the first failure.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView imgVideoThumbnail;

  /**
   * Points at the root FrameLayout, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout layImgVideoThumbnail;

  private VJungleItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView imgVideoThumbnail, @NonNull FrameLayout layImgVideoThumbnail) {
    this.rootView = rootView;
    this.imgVideoPlay = imgVideoPlay;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.layImgVideoThumbnail = layImgVideoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; an attachToParent of true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.v_jungle_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The play icon is searched first, so if both image views are absent the exception names
      // img_video_play.
      id = R.id.img_video_play;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.img_video_thumbnail;
      ImageView imgVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumbnail == null) {
        break missingId;
      }

      // Reached only when both images exist; a root of another type throws ClassCastException
      // here.
      FrameLayout layImgVideoThumbnail = (FrameLayout) rootView;

      return new VJungleItemVideoBinding((FrameLayout) rootView, imgVideoPlay, imgVideoThumbnail,
          layImgVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
