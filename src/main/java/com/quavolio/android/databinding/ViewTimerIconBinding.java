/*
 * Binds a timer icon layout: a ConstraintLayout root with four guidelines, a timer image and a
 * time text. Both inflate overloads pass the root to bind. bind requires all six children,
 * guidelines included, even though callers may use only the image and text. Any absent child stops
 * the binding and raises an exception naming it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTimerIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are exposed as fields like any other child, so a layout without them cannot be
   * bound.
   */
  @NonNull
  public final Guideline guidelineBottomTime;

  @NonNull
  public final Guideline guidelineLeftTime;

  @NonNull
  public final Guideline guidelineRightTime;

  @NonNull
  public final Guideline guidelineUpperTime;

  @NonNull
  public final ImageView imageviewTimer;

  @NonNull
  public final AppCompatTextView textTime;

  private ViewTimerIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottomTime, @NonNull Guideline guidelineLeftTime,
      @NonNull Guideline guidelineRightTime, @NonNull Guideline guidelineUpperTime,
      @NonNull ImageView imageviewTimer, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.guidelineBottomTime = guidelineBottomTime;
    this.guidelineLeftTime = guidelineLeftTime;
    this.guidelineRightTime = guidelineRightTime;
    this.guidelineUpperTime = guidelineUpperTime;
    this.imageviewTimer = imageviewTimer;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView attaches the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_timer_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimerIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is bottom, left, right and upper guideline, then the image, then the
      // text. A missing bottom guideline is therefore reported before any other missing child.
      id = R.id.guideline_bottom_time;
      Guideline guidelineBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomTime == null) {
        break missingId;
      }

      id = R.id.guideline_left_time;
      Guideline guidelineLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftTime == null) {
        break missingId;
      }

      id = R.id.guideline_right_time;
      Guideline guidelineRightTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightTime == null) {
        break missingId;
      }

      id = R.id.guideline_upper_time;
      Guideline guidelineUpperTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpperTime == null) {
        break missingId;
      }

      id = R.id.imageview_timer;
      ImageView imageviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTimer == null) {
        break missingId;
      }

      // This is the last required child. Reaching the constructor means all six lookups returned
      // non-null views.
      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all six children are found, so a wrong root
      // type shows up only in an otherwise complete layout.
      return new ViewTimerIconBinding((ConstraintLayout) rootView, guidelineBottomTime,
          guidelineLeftTime, guidelineRightTime, guidelineUpperTime, imageviewTimer, textTime);
    }
    // For example, if only imageview_timer is absent, id holds R.id.imageview_timer after the four
    // guideline lookups succeed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
