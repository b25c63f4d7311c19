/*
 * Binds the ac_express_course_finish layout, whose root is a ScrollView, to thirteen typed child
 * views: result and percentage texts, icons, a back text, a CourseButton and a timer row. inflate
 * builds the tree, may add it to a parent, and passes it to bind. bind looks up every child by id
 * before calling the private constructor. The fields are public and final and are set once, so a
 * binding never changes which views it points to.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.CourseButton;

public final class AcExpressCourseFinishBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ScrollView, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout containerResult;

  @NonNull
  public final FrameLayout containerResultLesson;

  @NonNull
  public final TextView exerciseResult;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconLesson;

  @NonNull
  public final CourseButton nextModule;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentLesson;

  @NonNull
  public final AppCompatImageView timerImage;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  /**
   * Arguments come in the same order as the lookups in bind, and bind has already checked each one
   * for null.
   */
  private AcExpressCourseFinishBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull FrameLayout containerResult, @NonNull FrameLayout containerResultLesson,
      @NonNull TextView exerciseResult, @NonNull TextView header,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconLesson,
      @NonNull CourseButton nextModule, @NonNull TextView percent, @NonNull TextView percentLesson,
      @NonNull AppCompatImageView timerImage, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.back = back;
    this.containerResult = containerResult;
    this.containerResultLesson = containerResultLesson;
    this.exerciseResult = exerciseResult;
    this.header = header;
    this.icon = icon;
    this.iconLesson = iconLesson;
    this.nextModule = nextModule;
    this.percent = percent;
    this.percentLesson = percentLesson;
    this.timerImage = timerImage;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExpressCourseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExpressCourseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach step; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_express_course_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExpressCourseFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the earliest one here is
      // reported; if both back and header are absent, the message names back.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_result;
      FrameLayout containerResult = ViewBindings.findChildViewById(rootView, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.container_result_lesson;
      FrameLayout containerResultLesson = ViewBindings.findChildViewById(rootView, id);
      if (containerResultLesson == null) {
        break missingId;
      }

      id = R.id.exerciseResult;
      TextView exerciseResult = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResult == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_lesson;
      AppCompatImageView iconLesson = ViewBindings.findChildViewById(rootView, id);
      if (iconLesson == null) {
        break missingId;
      }

      id = R.id.next_module;
      // findChildViewById returns whatever type the variable declares; if a view with this id is
      // not a CourseButton, the assignment throws ClassCastException instead of the missing-view
      // error.
      CourseButton nextModule = ViewBindings.findChildViewById(rootView, id);
      if (nextModule == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_lesson;
      TextView percentLesson = ViewBindings.findChildViewById(rootView, id);
      if (percentLesson == null) {
        break missingId;
      }

      id = R.id.timer_image;
      AppCompatImageView timerImage = ViewBindings.findChildViewById(rootView, id);
      if (timerImage == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException, even after every
      // child was found.
      return new AcExpressCourseFinishBinding((ScrollView) rootView, back, containerResult,
          containerResultLesson, exerciseResult, header, icon, iconLesson, nextModule, percent,
          percentLesson, timerImage, timerLayout, timerText);
    }
    // For a missing timer_layout, id is R.id.timer_layout, and getResourceName gives the full name
    // in package:id/timer_layout form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
