/*
 * Holds typed references to the views of the fragment_leo_stories layout: a close button, a
 * progress view and a pager, under a ConstraintLayout root. inflate builds the view tree and hands
 * its root to bind, and bind alone can be used on a view inflated elsewhere. bind looks each child
 * up by ID and stops with a NullPointerException naming the first one missing. Since the
 * constructor is private and bind calls it only after every lookup succeeds, a returned binding
 * has every field set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentLeoStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeImageButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.quavolio.modules.features.leo_stories.presentation.view.StoriesProgressView storiesProgressView;

  @NonNull
  public final com.quavolio.android.app.manager.goal.NotSwipedViewPager storiesViewPager;

  private FragmentLeoStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageButton closeImageButton,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull com.quavolio.modules.features.leo_stories.presentation.view.StoriesProgressView storiesProgressView,
      @NonNull com.quavolio.android.app.manager.goal.NotSwipedViewPager storiesViewPager) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.constraintLayout = constraintLayout;
    this.storiesProgressView = storiesProgressView;
    this.storiesViewPager = storiesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than parent, which is
    // what bind expects. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_leo_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoStoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.closeImageButton;
      androidx.appcompat.widget.AppCompatImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      // The constraintLayout field refers to the root itself, so it comes from a cast rather than
      // a lookup. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.storiesProgressView;
      com.quavolio.modules.features.leo_stories.presentation.view.StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storiesViewPager;
      com.quavolio.android.app.manager.goal.NotSwipedViewPager storiesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storiesViewPager == null) {
        break missingId;
      }

      return new FragmentLeoStoriesBinding((ConstraintLayout) rootView, closeImageButton,
          constraintLayout, storiesProgressView, storiesViewPager);
    }
    // This is reached only through a break, so id holds the first ID not found. For example, if
    // storiesProgressView is absent, id is R.id.storiesProgressView and the message ends with its
    // resource name in package:id/storiesProgressView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
