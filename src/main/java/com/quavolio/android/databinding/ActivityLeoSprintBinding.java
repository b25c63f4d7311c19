/*
 * Binds the activity_leo_sprint layout to typed references: a ConstraintLayout root holding a
 * FrameLayout container and a close ImageView. Both inflate overloads end in bind. bind looks up
 * each required child by id and throws if one is absent, so a binding it returns holds non-null
 * views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ActivityLeoSprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerTraining;

  @NonNull
  public final ImageView imageClose;

  private ActivityLeoSprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTraining, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.containerTraining = containerTraining;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeoSprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeoSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by the addView below, so a null parent with attachToParent
    // true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_leo_sprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeoSprintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the variable names the view that was
    // not found. containerTraining is checked before imageClose, so if both are absent the message
    // names containerTraining.
    missingId: {
      id = R.id.containerTraining;
      FrameLayout containerTraining = ViewBindings.findChildViewById(rootView, id);
      if (containerTraining == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityLeoSprintBinding((ConstraintLayout) rootView, containerTraining,
          imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
