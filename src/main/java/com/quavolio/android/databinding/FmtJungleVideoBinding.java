/*
 * Holds typed references to the fmt_jungle_video layout: a FrameLayout root containing a
 * TextureView, two progress loaders, a subtitle text view with back and forward image controls, a
 * footer and a container for translations. inflate builds the layout and passes it to bind. bind
 * looks up each required child by id and throws with the first missing view's name, so every field
 * of a returned binding is set. The root is exposed both through getRoot() and as containerRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class FmtJungleVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * progress and progress_land are two separate required views, and bind fails if either one is
   * missing.
   */
  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final LeoPreLoader progressLand;

  @NonNull
  public final ImageView subBack;

  @NonNull
  public final RelativeLayout subControls;

  @NonNull
  public final ImageView subForward;

  @NonNull
  public final RichTextView subView;

  /**
   * A required TextureView child; bind only finds it and does nothing to prepare its surface.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout translatesContainer;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Private, so every instance comes from bind, after each view has been checked for null.
   */
  private FmtJungleVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRoot, @NonNull LinearLayout footerLayout,
      @NonNull LeoPreLoader progress, @NonNull LeoPreLoader progressLand,
      @NonNull ImageView subBack, @NonNull RelativeLayout subControls,
      @NonNull ImageView subForward, @NonNull RichTextView subView,
      @NonNull TextureView textureView, @NonNull LinearLayout translatesContainer,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.footerLayout = footerLayout;
    this.progress = progress;
    this.progressLand = progressLand;
    this.subBack = subBack;
    this.subControls = subControls;
    this.subForward = subForward;
    this.subView = subView;
    this.textureView = textureView;
    this.translatesContainer = translatesContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root; when attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fmt_jungle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this labeled block on a null result,
    // so the code after the block always reports the id that failed.
    missingId: {
      // This cast comes first and sets no id; a root that is not a FrameLayout throws
      // ClassCastException here, before any child is searched.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // If both progress and progress_land are missing, only progress is reported, because its
      // lookup runs first.
      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_land;
      LeoPreLoader progressLand = ViewBindings.findChildViewById(rootView, id);
      if (progressLand == null) {
        break missingId;
      }

      id = R.id.sub_back;
      ImageView subBack = ViewBindings.findChildViewById(rootView, id);
      if (subBack == null) {
        break missingId;
      }

      id = R.id.sub_controls;
      RelativeLayout subControls = ViewBindings.findChildViewById(rootView, id);
      if (subControls == null) {
        break missingId;
      }

      id = R.id.sub_forward;
      ImageView subForward = ViewBindings.findChildViewById(rootView, id);
      if (subForward == null) {
        break missingId;
      }

      id = R.id.sub_view;
      RichTextView subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.translates_container;
      LinearLayout translatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (translatesContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have succeeded; rootView and containerRoot are
      // passed as the same view.
      return new FmtJungleVideoBinding((FrameLayout) rootView, containerRoot, footerLayout, progress,
          progressLand, subBack, subControls, subForward, subView, textureView, translatesContainer,
          videoContainer);
    }
    // getResourceName expands the numeric id into a full name such as
    // com.quavolio.android:id/texture_view, which becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
