/*
 * Wraps the fragment_house layout in an object exposing its children, among them a TabLayout and a
 * ViewPager2, as typed final fields. bind checks seven children by id in a fixed order and builds
 * the object only once all are found; otherwise it throws a NullPointerException that names the
 * first missing id. One field, layoutRoot, needs no lookup because it is the ConstraintLayout root
 * itself, so the binding reaches that same view through both layoutRoot and getRoot. Both inflate
 * overloads end in bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextView houseSubtitle;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewPagerLayout;

  private FragmentHouseBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
      @NonNull ImageButton exitButton, @NonNull TextView houseSubtitle,
      @NonNull TextView houseTitle, @NonNull ConstraintLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout viewPagerLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.exitButton = exitButton;
    this.houseSubtitle = houseSubtitle;
    this.houseTitle = houseTitle;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind needs. addView
    // attaches it afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.house_subtitle;
      TextView houseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (houseSubtitle == null) {
        break missingId;
      }

      id = R.id.house_title;
      TextView houseTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTitle == null) {
        break missingId;
      }

      // The root view itself, cast rather than looked up, so there is no null check here and id is
      // left unchanged.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // id is set again before this lookup; without that, a missing tabLayout would be reported
      // under the id house_title left over from the previous step.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      FrameLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // rootView and layoutRoot go in as the same object, so getRoot() and layoutRoot return one
      // view.
      return new FragmentHouseBinding((ConstraintLayout) rootView, errorView, exitButton,
          houseSubtitle, houseTitle, layoutRoot, tabLayout, viewPager, viewPagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
