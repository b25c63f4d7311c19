/*
 * Binds the ac_dashboard_multilingual layout, rooted at a LinearLayout, to fields for its app bar,
 * toolbar, bottom navigation, navigation view, fragment container, and status, avatar, flag and
 * trial-badge views. inflate builds the tree unattached and passes the root to bind. bind resolves
 * twelve children by id in a fixed order and then wraps them together with the root. The first
 * child that cannot be found stops the lookups and raises a NullPointerException carrying that
 * child's resource name, so a constructed binding has every looked-up field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.quavolio.android.R;

public final class AcDashboardMultilingualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomnavigationDashboardMainScreenTab;

  @NonNull
  public final FrameLayout containerMainFragment;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Not a child lookup. bind assigns the root LinearLayout here, so this field and getRoot refer
   * to the same view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView imageProgressLevelInfo;

  /**
   * Typed as AppCompatImageView, so the layout must declare this id with that class or a subclass.
   * The generic result of findChildViewById is cast on assignment, and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgAvatarDashboard;

  @NonNull
  public final AppCompatImageView imgSelectLanguageFlagDashboard;

  @NonNull
  public final ImageView labelStatusDashboard;

  @NonNull
  public final LinearLayout layoutStatusAndHelp;

  @NonNull
  public final NavigationView navView;

  /**
   * The toolbar id here is toolbarDashboard, not toolbar. bind looks it up under that exact
   * resource name.
   */
  @NonNull
  public final Toolbar toolbarDashboard;

  @NonNull
  public final AppCompatTextView trialTextBadge;

  private AcDashboardMultilingualBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomnavigationDashboardMainScreenTab,
      @NonNull FrameLayout containerMainFragment, @NonNull LinearLayout contentFrame,
      @NonNull LinearLayout drawerLayout, @NonNull ImageView imageProgressLevelInfo,
      @NonNull AppCompatImageView imgAvatarDashboard,
      @NonNull AppCompatImageView imgSelectLanguageFlagDashboard,
      @NonNull ImageView labelStatusDashboard, @NonNull LinearLayout layoutStatusAndHelp,
      @NonNull NavigationView navView, @NonNull Toolbar toolbarDashboard,
      @NonNull AppCompatTextView trialTextBadge) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomnavigationDashboardMainScreenTab = bottomnavigationDashboardMainScreenTab;
    this.containerMainFragment = containerMainFragment;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.imageProgressLevelInfo = imageProgressLevelInfo;
    this.imgAvatarDashboard = imgAvatarDashboard;
    this.imgSelectLanguageFlagDashboard = imgSelectLanguageFlagDashboard;
    this.labelStatusDashboard = labelStatusDashboard;
    this.layoutStatusAndHelp = layoutStatusAndHelp;
    this.navView = navView;
    this.toolbarDashboard = toolbarDashboard;
    this.trialTextBadge = trialTextBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDashboardMultilingualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and the caller
    // is responsible for placing it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDashboardMultilingualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ac_dashboard_multilingual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDashboardMultilingualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so on a break it still holds the id that was just
    // searched and is missing. Lookups follow field order, so if both appbar and trialTextBadge
    // are missing, only appbar is named in the exception.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomnavigationDashboardMainScreenTab;
      BottomNavigationView bottomnavigationDashboardMainScreenTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationDashboardMainScreenTab == null) {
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

      // The root is cast here, between lookups. If the root is of another type, ClassCastException
      // is thrown before imageProgressLevelInfo and the later ids are checked.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.imageProgressLevelInfo;
      ImageView imageProgressLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressLevelInfo == null) {
        break missingId;
      }

      id = R.id.imgAvatarDashboard;
      AppCompatImageView imgAvatarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarDashboard == null) {
        break missingId;
      }

      id = R.id.imgSelectLanguageFlagDashboard;
      AppCompatImageView imgSelectLanguageFlagDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguageFlagDashboard == null) {
        break missingId;
      }

      id = R.id.labelStatusDashboard;
      ImageView labelStatusDashboard = ViewBindings.findChildViewById(rootView, id);
      if (labelStatusDashboard == null) {
        break missingId;
      }

      id = R.id.layoutStatusAndHelp;
      LinearLayout layoutStatusAndHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusAndHelp == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbarDashboard;
      Toolbar toolbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashboard == null) {
        break missingId;
      }

      id = R.id.trialTextBadge;
      AppCompatTextView trialTextBadge = ViewBindings.findChildViewById(rootView, id);
      if (trialTextBadge == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and drawerLayout refer to one
      // view.
      return new AcDashboardMultilingualBinding((LinearLayout) rootView, appbar,
          bottomnavigationDashboardMainScreenTab, containerMainFragment, contentFrame, drawerLayout,
          imageProgressLevelInfo, imgAvatarDashboard, imgSelectLanguageFlagDashboard,
          labelStatusDashboard, layoutStatusAndHelp, navView, toolbarDashboard, trialTextBadge);
    }
    // Reached only through a break. getResourceName maps the int id to its package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
