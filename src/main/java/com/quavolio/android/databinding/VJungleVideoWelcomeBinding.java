/*
 * Binds the v_jungle_video_welcome layout, a LinearLayout root holding a progress bar, text views,
 * image views and several relative and linear containers, each exposed as a non-null final field.
 * inflate builds the view tree and hands it to bind, which resolves eleven ids one by one and
 * reports the first that is missing. The twelfth field, welcomeViewRoot, is the root itself and
 * needs no lookup. Only when every lookup succeeds does bind call the private constructor, so
 * callers can use any field without null checks.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VJungleVideoWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RichTextView secondAdvice;

  @NonNull
  public final ImageView subBackStub;

  @NonNull
  public final RelativeLayout subControls;

  @NonNull
  public final ImageView subForwardStub;

  @NonNull
  public final RichTextView subView2Stub;

  @NonNull
  public final RichTextView subViewStub;

  @NonNull
  public final RelativeLayout subViewStubContainer;

  @NonNull
  public final RichTextView textVideoTranslate;

  @NonNull
  public final LinearLayout translatesContainerStub;

  @NonNull
  public final RelativeLayout videoContainerWelcomeStub;

  /**
   * Same object as rootView and as the value getRoot returns, since bind assigns the root to both;
   * it is never looked up by id.
   */
  @NonNull
  public final LinearLayout welcomeViewRoot;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private VJungleVideoWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull RichTextView secondAdvice, @NonNull ImageView subBackStub,
      @NonNull RelativeLayout subControls, @NonNull ImageView subForwardStub,
      @NonNull RichTextView subView2Stub, @NonNull RichTextView subViewStub,
      @NonNull RelativeLayout subViewStubContainer, @NonNull RichTextView textVideoTranslate,
      @NonNull LinearLayout translatesContainerStub,
      @NonNull RelativeLayout videoContainerWelcomeStub, @NonNull LinearLayout welcomeViewRoot) {
    this.rootView = rootView;
    this.progress = progress;
    this.secondAdvice = secondAdvice;
    this.subBackStub = subBackStub;
    this.subControls = subControls;
    this.subForwardStub = subForwardStub;
    this.subView2Stub = subView2Stub;
    this.subViewStub = subViewStub;
    this.subViewStubContainer = subViewStubContainer;
    this.textVideoTranslate = textVideoTranslate;
    this.translatesContainerStub = translatesContainerStub;
    this.videoContainerWelcomeStub = videoContainerWelcomeStub;
    this.welcomeViewRoot = welcomeViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleVideoWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleVideoWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that attaching is done once, by addView below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.v_jungle_video_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleVideoWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Every step sets id before the lookup, so when a result is null the break leaves id naming
    // that view; lookups run in declaration order and stop at the first failure, e.g. if
    // sub_controls and sub_forward_stub were both absent, only sub_controls is reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_advice;
      RichTextView secondAdvice = ViewBindings.findChildViewById(rootView, id);
      if (secondAdvice == null) {
        break missingId;
      }

      id = R.id.sub_back_stub;
      ImageView subBackStub = ViewBindings.findChildViewById(rootView, id);
      if (subBackStub == null) {
        break missingId;
      }

      id = R.id.sub_controls;
      RelativeLayout subControls = ViewBindings.findChildViewById(rootView, id);
      if (subControls == null) {
        break missingId;
      }

      id = R.id.sub_forward_stub;
      ImageView subForwardStub = ViewBindings.findChildViewById(rootView, id);
      if (subForwardStub == null) {
        break missingId;
      }

      id = R.id.sub_view_2_stub;
      RichTextView subView2Stub = ViewBindings.findChildViewById(rootView, id);
      if (subView2Stub == null) {
        break missingId;
      }

      id = R.id.sub_view_stub;
      RichTextView subViewStub = ViewBindings.findChildViewById(rootView, id);
      if (subViewStub == null) {
        break missingId;
      }

      id = R.id.sub_view_stub_container;
      RelativeLayout subViewStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (subViewStubContainer == null) {
        break missingId;
      }

      id = R.id.text_video_translate;
      RichTextView textVideoTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTranslate == null) {
        break missingId;
      }

      id = R.id.translates_container_stub;
      LinearLayout translatesContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (translatesContainerStub == null) {
        break missingId;
      }

      id = R.id.video_container_welcome_stub;
      RelativeLayout videoContainerWelcomeStub = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerWelcomeStub == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is checked and this step cannot fail with the
      // missing-view error.
      LinearLayout welcomeViewRoot = (LinearLayout) rootView;

      // Casting rootView throws ClassCastException if the bound view is not a LinearLayout, before
      // the constructor runs.
      return new VJungleVideoWelcomeBinding((LinearLayout) rootView, progress, secondAdvice,
          subBackStub, subControls, subForwardStub, subView2Stub, subViewStub, subViewStubContainer,
          textVideoTranslate, translatesContainerStub, videoContainerWelcomeStub, welcomeViewRoot);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
