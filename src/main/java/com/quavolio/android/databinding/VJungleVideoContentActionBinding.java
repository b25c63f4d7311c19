/*
 * Binds the video content action layout: a ConstraintLayout root, also exposed as
 * jungleItemContainer, holding four AppCompatImageView buttons and an AppCompatTextView count.
 * bind looks up the five children in a fixed order, overwriting id before each search, and builds
 * the binding only if all are found. The inflate overloads produce the tree, optionally append it
 * to a parent, and then hand it to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * The fields are final and public, so callers reach the child views directly. They refer to views
 * inside the inflated tree held in rootView.
 */
public final class VJungleVideoContentActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnJungleAddToFavoriteVideo;

  @NonNull
  public final AppCompatImageView btnJungleLikeVideo;

  @NonNull
  public final AppCompatImageView btnJungleLoadVideo;

  @NonNull
  public final AppCompatImageView btnJunglelDislikeLikeVideo;

  @NonNull
  public final ConstraintLayout jungleItemContainer;

  @NonNull
  public final AppCompatTextView txtJungleCountLikeVideo;

  private VJungleVideoContentActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnJungleAddToFavoriteVideo,
      @NonNull AppCompatImageView btnJungleLikeVideo,
      @NonNull AppCompatImageView btnJungleLoadVideo,
      @NonNull AppCompatImageView btnJunglelDislikeLikeVideo,
      @NonNull ConstraintLayout jungleItemContainer,
      @NonNull AppCompatTextView txtJungleCountLikeVideo) {
    this.rootView = rootView;
    this.btnJungleAddToFavoriteVideo = btnJungleAddToFavoriteVideo;
    this.btnJungleLikeVideo = btnJungleLikeVideo;
    this.btnJungleLoadVideo = btnJungleLoadVideo;
    this.btnJunglelDislikeLikeVideo = btnJunglelDislikeLikeVideo;
    this.jungleItemContainer = jungleItemContainer;
    this.txtJungleCountLikeVideo = txtJungleCountLikeVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleVideoContentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleVideoContentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the inflater returns the layout root itself, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.v_jungle_video_content_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleVideoContentActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // The first missing child in this sequence decides the message. With both btnJungleLikeVideo
      // and txtJungleCountLikeVideo absent, control breaks at the second check while id holds
      // R.id.btnJungleLikeVideo, so that name is reported and the later lookups never run.
      id = R.id.btnJungleAddToFavoriteVideo;
      AppCompatImageView btnJungleAddToFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleAddToFavoriteVideo == null) {
        break missingId;
      }

      id = R.id.btnJungleLikeVideo;
      AppCompatImageView btnJungleLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleLikeVideo == null) {
        break missingId;
      }

      id = R.id.btnJungleLoadVideo;
      AppCompatImageView btnJungleLoadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleLoadVideo == null) {
        break missingId;
      }

      id = R.id.btnJunglelDislikeLikeVideo;
      AppCompatImageView btnJunglelDislikeLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnJunglelDislikeLikeVideo == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a tree missing any of the first four buttons
      // reports the missing id before a wrong root type could raise ClassCastException.
      ConstraintLayout jungleItemContainer = (ConstraintLayout) rootView;

      id = R.id.txtJungleCountLikeVideo;
      AppCompatTextView txtJungleCountLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtJungleCountLikeVideo == null) {
        break missingId;
      }

      // jungleItemContainer and the first argument are the same object, the cast root.
      return new VJungleVideoContentActionBinding((ConstraintLayout) rootView,
          btnJungleAddToFavoriteVideo, btnJungleLikeVideo, btnJungleLoadVideo,
          btnJunglelDislikeLikeVideo, jungleItemContainer, txtJungleCountLikeVideo);
    }
    // getResourceName converts the stored id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
