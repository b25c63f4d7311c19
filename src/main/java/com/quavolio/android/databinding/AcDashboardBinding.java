/*
 * Binds the views of the ac_dashboard layout, whose root is a DrawerLayout, to typed final fields.
 * Both inflate overloads build the view tree without attaching it, attach it by hand if asked, and
 * pass the root to bind. bind looks up each required child by id and creates the binding through
 * the private constructor. An absent child makes bind throw rather than return a partly filled
 * binding, so each looked-up field is non-null in any instance.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.quavolio.android.R;

public final class AcDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomnavigationMainScreenTab;

  @NonNull
  public final FrameLayout containerMainFragment;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView labelStatus;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private AcDashboardBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomnavigationMainScreenTab,
      @NonNull FrameLayout containerMainFragment, @NonNull LinearLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView labelStatus,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomnavigationMainScreenTab = bottomnavigationMainScreenTab;
    this.containerMainFragment = containerMainFragment;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.labelStatus = labelStatus;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the view that was not
    // found. Lookups run in field order, so if both appbar and toolbar are absent, only appbar is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomnavigation_main_screen_tab;
      BottomNavigationView bottomnavigationMainScreenTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationMainScreenTab == null) {
        break missingId;
      }

      id = R.id.container_main_fragment;
      FrameLayout containerMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerMainFragment == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is itself the drawer, so no lookup is needed. This cast throws ClassCastException
      // before label_status and the later ids are checked if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.label_status;
      ImageView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AcDashboardBinding((DrawerLayout) rootView, appbar, bottomnavigationMainScreenTab,
          containerMainFragment, contentFrame, drawerLayout, labelStatus, navView, toolbar);
    }
    // Reached only through a break. Converts the numeric id into its resource name so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
