/*
 * Binds the view_carousel_reviews layout to its root ConstraintLayout and three children: a Group,
 * a TabLayout and a ViewPager2. inflate produces the tree, and bind resolves the three children by
 * id in a fixed order, constructing the binding only if each is found. If one is missing, bind
 * throws a NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavolio.android.R;

/**
 * A view binding for {@code R.layout.view_carousel_reviews}
 */
public final class ViewCarouselReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final TabLayout slideIndicator;

  @NonNull
  public final ViewPager2 viewPagerReviews;

  private ViewCarouselReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull TabLayout slideIndicator,
      @NonNull ViewPager2 viewPagerReviews) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.slideIndicator = slideIndicator;
    this.viewPagerReviews = viewPagerReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // layout params until the root is added below.
    View root = inflater.inflate(R.layout.view_carousel_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselReviewsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // groupContent is looked up first, so it is the one named if every child is missing.
      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.slideIndicator;
      TabLayout slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerReviews;
      ViewPager2 viewPagerReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReviews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new ViewCarouselReviewsBinding((ConstraintLayout) rootView, groupContent,
          slideIndicator, viewPagerReviews);
    }
    // The resource name of the last id tried, which is the one that was not found, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
