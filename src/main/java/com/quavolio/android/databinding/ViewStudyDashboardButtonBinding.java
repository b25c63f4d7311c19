/*
 * Gives typed access to the dashboard button layout: its ConstraintLayout root, one image child
 * and one text child. Both inflate overloads end in bind. bind looks up each child once and either
 * returns a binding with every view set or throws. The constructor is private, so bind is the only
 * way to build an instance.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewStudyDashboardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field. So
   * container and getRoot() always refer to one layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final AppCompatTextView textButton;

  private ViewStudyDashboardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageButton,
      @NonNull AppCompatTextView textButton) {
    this.rootView = rootView;
    this.container = container;
    this.imageButton = imageButton;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyDashboardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyDashboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching always
    // happens through the explicit addView below, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.view_study_dashboard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyDashboardButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here, before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageButton;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textButton;
      AppCompatTextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      return new ViewStudyDashboardButtonBinding((ConstraintLayout) rootView, container,
          imageButton, textButton);
    }
    // id still holds the last id tried, so the message names the first view that was absent. For
    // example, if imageButton is found but textButton is not, id equals R.id.textButton and
    // getResourceName returns that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
