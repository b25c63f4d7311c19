/*
 * Holds typed references to the views of the view_neo_sprint_birds_points layout: its root
 * RelativeLayout and five image views. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing view straight to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one it cannot find, reporting
 * that ID through a NullPointerException. It builds the object only when all five are found, and
 * the final fields keep a binding pointing at the same views for its lifetime.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNeoSprintBirdsPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerSprintBirds;

  @NonNull
  public final AppCompatImageView imgSpringBirPurple;

  @NonNull
  public final AppCompatImageView imgSpringBirYellow;

  @NonNull
  public final AppCompatImageView imgSpringBirdBlue;

  @NonNull
  public final AppCompatImageView imgSpringBirdRed;

  @NonNull
  public final AppCompatImageView imgSprintTree;

  private ViewNeoSprintBirdsPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerSprintBirds, @NonNull AppCompatImageView imgSpringBirPurple,
      @NonNull AppCompatImageView imgSpringBirYellow, @NonNull AppCompatImageView imgSpringBirdBlue,
      @NonNull AppCompatImageView imgSpringBirdRed, @NonNull AppCompatImageView imgSprintTree) {
    this.rootView = rootView;
    this.containerSprintBirds = containerSprintBirds;
    this.imgSpringBirPurple = imgSpringBirPurple;
    this.imgSpringBirYellow = imgSpringBirYellow;
    this.imgSpringBirdBlue = imgSpringBirdBlue;
    this.imgSpringBirdRed = imgSpringBirdRed;
    this.imgSprintTree = imgSprintTree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeoSprintBirdsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeoSprintBirdsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters while leaving
    // the attach step to the addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_neo_sprint_birds_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeoSprintBirdsPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. For example, if imgSpringBirdBlue is absent, the purple and yellow lookups succeed
    // and id holds R.id.imgSpringBirdBlue.
    missingId: {
      // The cast throws ClassCastException if the given view is not a RelativeLayout, and it does
      // so before any child lookup.
      RelativeLayout containerSprintBirds = (RelativeLayout) rootView;

      id = R.id.imgSpringBirPurple;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has this ID.
      AppCompatImageView imgSpringBirPurple = ViewBindings.findChildViewById(rootView, id);
      if (imgSpringBirPurple == null) {
        break missingId;
      }

      id = R.id.imgSpringBirYellow;
      AppCompatImageView imgSpringBirYellow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpringBirYellow == null) {
        break missingId;
      }

      id = R.id.imgSpringBirdBlue;
      AppCompatImageView imgSpringBirdBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgSpringBirdBlue == null) {
        break missingId;
      }

      id = R.id.imgSpringBirdRed;
      AppCompatImageView imgSpringBirdRed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpringBirdRed == null) {
        break missingId;
      }

      id = R.id.imgSprintTree;
      AppCompatImageView imgSprintTree = ViewBindings.findChildViewById(rootView, id);
      if (imgSprintTree == null) {
        break missingId;
      }

      return new ViewNeoSprintBirdsPointsBinding((RelativeLayout) rootView, containerSprintBirds,
          imgSpringBirPurple, imgSpringBirYellow, imgSpringBirdBlue, imgSpringBirdRed,
          imgSprintTree);
    }
    // Turns the ID into a readable name, e.g. "com.quavolio.android:id/imgSprintTree", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
