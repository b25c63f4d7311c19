/*
 * Holds direct references to five children of one inflated view tree so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the children in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. After construction every reference
 * is final, and getRoot returns the same FrameLayout that bind received.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_education_level_select: a FrameLayout root and the views the screen reads.
 */
public final class FragmentEducationLevelSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView levels;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * Only bind calls this, so each field comes from a lookup that has already been checked for
   * null.
   */
  private FragmentEducationLevelSelectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentContainer, @NonNull AppCompatButton continueButton, @NonNull ErrorView errorView, @NonNull RecyclerView levels, @NonNull LeoPreLoader loader) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.continueButton = continueButton;
    this.errorView = errorView;
    this.levels = levels;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationLevelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_education_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationLevelSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view's id. Lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.levels;
      RecyclerView levels = ViewBindings.findChildViewById(rootView, id);
      if (levels == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentEducationLevelSelectBinding((FrameLayout) rootView, contentContainer, continueButton, errorView, levels, loader);
    }
    // getResourceName returns the package:type/entry form. For example, a missing continue_button
    // yields "Missing required view with ID: <package>:id/continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
