/*
 * Binds the view_circle_count_down_timer layout: the root RelativeLayout, exposed twice as
 * rootView and container, plus a CircularProgressBar and an AppCompatTextView. bind first casts
 * the root, then looks up the two children by id, and creates the binding only when both are
 * found. A missing child ends in a NullPointerException naming its resource id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * A view binding for {@code R.layout.view_circle_count_down_timer}
 */
public final class ViewCircleCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircularProgressBar soundProgress;

  @NonNull
  public final AppCompatTextView txtTimerCountDown;

  private ViewCircleCountDownTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CircularProgressBar soundProgress,
      @NonNull AppCompatTextView txtTimerCountDown) {
    this.rootView = rootView;
    this.container = container;
    this.soundProgress = soundProgress;
    this.txtTimerCountDown = txtTimerCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCircleCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleCountDownTimerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The root was cast before this point, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      id = R.id.soundProgress;
      CircularProgressBar soundProgress = ViewBindings.findChildViewById(rootView, id);
      if (soundProgress == null) {
        break missingId;
      }

      // Checked second, so it is only named in the error when soundProgress was found.
      id = R.id.txtTimerCountDown;
      AppCompatTextView txtTimerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerCountDown == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView and container are passed as the same RelativeLayout.
      return new ViewCircleCountDownTimerBinding((RelativeLayout) rootView, container, soundProgress,
          txtTimerCountDown);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
