/*
 * Binds the nav drawer item layout, whose root is a LinearLayout, to its icon and text children,
 * so callers reach them through final fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves the children and calls the
 * private constructor, which only stores the references. bind can also be called directly on a
 * view that was inflated elsewhere.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutNavDrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navDrawerItemIcon;

  @NonNull
  public final TextView navDrawerItemText;

  private LayoutNavDrawerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView navDrawerItemIcon,
      @NonNull TextView navDrawerItemText) {
    this.rootView = rootView;
    this.navDrawerItemIcon = navDrawerItemIcon;
    this.navDrawerItemText = navDrawerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into LayoutParams of the
    // parent's type. Attaching stays false here and is done by addView below, so bind always
    // receives the inflated root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_nav_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.nav_drawer_item_icon;
      ImageView navDrawerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_drawer_item_text;
      TextView navDrawerItemText = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it only runs
      // once both children have been found.
      return new LayoutNavDrawerItemBinding((LinearLayout) rootView, navDrawerItemIcon,
          navDrawerItemText);
    }
    // getResourceName gives the package:id/name form, so a layout lacking the text child produces
    // a message ending in com.quavolio.android:id/nav_drawer_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
