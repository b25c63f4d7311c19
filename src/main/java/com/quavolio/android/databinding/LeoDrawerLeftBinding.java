/*
 * Binds the left drawer layout, whose root is a ScrollView holding a marker view, a section view
 * and two UINavDrawerItem entries. The inflate overloads create the tree and pass it to bind. bind
 * checks four child ids in order and uses the root itself as leftDrawer. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.ui_components.UINavDrawerItem;

public final class LeoDrawerLeftBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View devMarker;

  /**
   * Same object as rootView: bind casts the root and stores it here rather than searching for a
   * child.
   */
  @NonNull
  public final ScrollView leftDrawer;

  @NonNull
  public final View leoshopSectionDesc;

  @NonNull
  public final UINavDrawerItem navDrawerItemLeoshop;

  @NonNull
  public final UINavDrawerItem navDrawerItemPremium;

  private LeoDrawerLeftBinding(@NonNull ScrollView rootView, @NonNull View devMarker,
      @NonNull ScrollView leftDrawer, @NonNull View leoshopSectionDesc,
      @NonNull UINavDrawerItem navDrawerItemLeoshop, @NonNull UINavDrawerItem navDrawerItemPremium) {
    this.rootView = rootView;
    this.devMarker = devMarker;
    this.leftDrawer = leftDrawer;
    this.leoshopSectionDesc = leoshopSectionDesc;
    this.navDrawerItemLeoshop = navDrawerItemLeoshop;
    this.navDrawerItemPremium = navDrawerItemPremium;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeoDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeoDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent supplies only layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.leo_drawer_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeoDrawerLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that could not be found.
    missingId: {
      id = R.id.dev_marker;
      View devMarker = ViewBindings.findChildViewById(rootView, id);
      if (devMarker == null) {
        break missingId;
      }

      // No lookup and no change to id. A root that is not a ScrollView throws ClassCastException
      // here, after dev_marker has been checked but before the remaining ids are.
      ScrollView leftDrawer = (ScrollView) rootView;

      id = R.id.leoshop_section_desc;
      View leoshopSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (leoshopSectionDesc == null) {
        break missingId;
      }

      id = R.id.nav_drawer_item_leoshop;
      UINavDrawerItem navDrawerItemLeoshop = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerItemLeoshop == null) {
        break missingId;
      }

      id = R.id.nav_drawer_item_premium;
      UINavDrawerItem navDrawerItemPremium = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerItemPremium == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as leftDrawer, so both fields refer to the same
      // ScrollView.
      return new LeoDrawerLeftBinding((ScrollView) rootView, devMarker, leftDrawer,
          leoshopSectionDesc, navDrawerItemLeoshop, navDrawerItemPremium);
    }
    // The message names only the first absent id. For example, with both nav_drawer_item ids
    // absent, only nav_drawer_item_leoshop is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
