/*
 * Binds the v_video_subtitle_controller layout, a LinearLayout with next and previous arrow images
 * and a subtitle text. inflate builds the tree and optionally attaches it, then bind finds the two
 * arrows and the text by id and returns them with the root. containerSubtitleController is the
 * root itself, so getRoot and that field give the same LinearLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VVideoSubtitleControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnJungleArrowSubtitleNext;

  @NonNull
  public final AppCompatImageView btnJungleArrowSubtitlePrevious;

  @NonNull
  public final LinearLayout containerSubtitleController;

  @NonNull
  public final RichTextView txtJungleSubtitle;

  private VVideoSubtitleControllerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnJungleArrowSubtitleNext,
      @NonNull AppCompatImageView btnJungleArrowSubtitlePrevious,
      @NonNull LinearLayout containerSubtitleController,
      @NonNull RichTextView txtJungleSubtitle) {
    this.rootView = rootView;
    this.btnJungleArrowSubtitleNext = btnJungleArrowSubtitleNext;
    this.btnJungleArrowSubtitlePrevious = btnJungleArrowSubtitlePrevious;
    this.containerSubtitleController = containerSubtitleController;
    this.txtJungleSubtitle = txtJungleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VVideoSubtitleControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VVideoSubtitleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. addView below attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.v_video_subtitle_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VVideoSubtitleControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run next arrow, previous arrow, then subtitle text. The first one returning null
    // breaks out with id naming it, so a layout missing both arrows reports
    // btnJungleArrowSubtitleNext.
    missingId: {
      id = R.id.btnJungleArrowSubtitleNext;
      AppCompatImageView btnJungleArrowSubtitleNext = ViewBindings.findChildViewById(rootView, R.id.btnJungleArrowSubtitleNext);
      if (btnJungleArrowSubtitleNext == null) {
        break missingId;
      }

      id = R.id.btnJungleArrowSubtitlePrevious;
      AppCompatImageView btnJungleArrowSubtitlePrevious = ViewBindings.findChildViewById(rootView, R.id.btnJungleArrowSubtitlePrevious);
      if (btnJungleArrowSubtitlePrevious == null) {
        break missingId;
      }

      // This field takes the root rather than a child, so it needs no id or null check. A root
      // that is not a LinearLayout throws ClassCastException here, before the subtitle text is
      // looked up.
      LinearLayout containerSubtitleController = (LinearLayout) rootView;

      id = R.id.txtJungleSubtitle;
      RichTextView txtJungleSubtitle = ViewBindings.findChildViewById(rootView, R.id.txtJungleSubtitle);
      if (txtJungleSubtitle == null) {
        break missingId;
      }

      return new VVideoSubtitleControllerBinding((LinearLayout) rootView,
          btnJungleArrowSubtitleNext, btnJungleArrowSubtitlePrevious, containerSubtitleController,
          txtJungleSubtitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
