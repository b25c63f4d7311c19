/*
 * Binds the ac_express_course_module layout to typed references for its app bar, collapsing
 * toolbar, back button and icon, container, image, start CourseButton and toolbar. inflate builds
 * the tree and may attach it to a parent. In both cases it hands the tree to bind, which checks
 * each of the eight children by id before the private constructor stores them. A layout missing
 * any of these views cannot produce a binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.CourseButton;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class AcExpressCourseModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so a view of any class with the image id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View image;

  @NonNull
  public final CourseButton start;

  @NonNull
  public final Toolbar toolbar;

  private AcExpressCourseModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout back,
      @NonNull AppCompatImageView backIcon, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout container, @NonNull View image, @NonNull CourseButton start,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backIcon = backIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.image = image;
    this.start = start;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExpressCourseModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExpressCourseModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params because attachToRoot is false;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_express_course_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExpressCourseModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup expects the multiline CollapsingToolbarLayout from net.opacapp; a view of
      // another class under this id throws ClassCastException at this assignment.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start;
      CourseButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AcExpressCourseModuleBinding((RelativeLayout) rootView, appBarLayout, back,
          backIcon, collapsingToolbar, container, image, start, toolbar);
    }
    // id holds the first missing view in lookup order; with back and start both absent, the
    // message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
