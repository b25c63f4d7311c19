/*
 * Binds the activity_leo_stories layout, whose root is a LinearLayoutCompat, and exposes its
 * single FrameLayout child containerLeoStories. The inflate overloads build the view tree and pass
 * it to bind. bind resolves the child by id or fails with the resource name of the missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ActivityLeoStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout containerLeoStories;

  private ActivityLeoStoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout containerLeoStories) {
    this.rootView = rootView;
    this.containerLeoStories = containerLeoStories;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeoStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only triggers the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leo_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeoStoriesBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the break path can only report containerLeoStories.
    missingId: {
      id = R.id.containerLeoStories;
      FrameLayout containerLeoStories = ViewBindings.findChildViewById(rootView, id);
      if (containerLeoStories == null) {
        break missingId;
      }

      return new ActivityLeoStoriesBinding((LinearLayoutCompat) rootView, containerLeoStories);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
