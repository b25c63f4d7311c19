/*
 * Binds the views of the fragment_education_plan_ready layout, whose root is a FrameLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind resolves five
 * required children by ID and either returns a binding holding them all or throws a
 * NullPointerException naming the first missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.common.ui.view.NextButtonView;

public final class FragmentEducationPlanReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NextButtonView continueButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView textBackgroundImage;

  @NonNull
  public final TextView title;

  private FragmentEducationPlanReadyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull NextButtonView continueButton,
      @NonNull TextView text, @NonNull ImageView textBackgroundImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.text = text;
    this.textBackgroundImage = textBackgroundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationPlanReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationPlanReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_education_plan_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationPlanReadyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If, for example, both text and title were absent, the
    // exception would name text, because its check breaks out first.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      NextButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_background_image;
      ImageView textBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new FragmentEducationPlanReadyBinding((FrameLayout) rootView, contentLayout,
          continueButton, text, textBackgroundImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
