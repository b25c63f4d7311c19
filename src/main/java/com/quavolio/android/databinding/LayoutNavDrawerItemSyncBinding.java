/*
 * Holds the views of the drawer's sync row: a ConstraintLayout root with a FrameLayout around the
 * sync button, a sync status label, and level and XP labels. inflate builds the tree from the
 * layout resource and routes it through bind. bind checks the five children in a fixed order,
 * stops at the first missing one, and otherwise constructs the binding. drawerMenuSync and getRoot
 * return the same ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class LayoutNavDrawerItemSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSyncButton;

  /**
   * Alias of rootView, taken by casting the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout drawerMenuSync;

  @NonNull
  public final ImageView syncButton;

  @NonNull
  public final TextView syncStatus;

  @NonNull
  public final TextView textviewDrawerLevel;

  @NonNull
  public final RichTextView textviewDrawerXp;

  private LayoutNavDrawerItemSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSyncButton, @NonNull ConstraintLayout drawerMenuSync,
      @NonNull ImageView syncButton, @NonNull TextView syncStatus,
      @NonNull TextView textviewDrawerLevel, @NonNull RichTextView textviewDrawerXp) {
    this.rootView = rootView;
    this.containerSyncButton = containerSyncButton;
    this.drawerMenuSync = drawerMenuSync;
    this.syncButton = syncButton;
    this.syncStatus = syncStatus;
    this.textviewDrawerLevel = textviewDrawerLevel;
    this.textviewDrawerXp = textviewDrawerXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerItemSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching so that bind is given the layout's own root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_nav_drawer_item_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerItemSyncBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The container lookup precedes the root cast, so a missing container is reported by id even
      // when the root has the wrong type.
      id = R.id.container_sync_button;
      FrameLayout containerSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (containerSyncButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this throws ClassCastException here, after the
      // container check but before the remaining lookups.
      ConstraintLayout drawerMenuSync = (ConstraintLayout) rootView;

      id = R.id.sync_button;
      // The search starts from rootView, not from containerSyncButton, so the button only has to
      // lie somewhere beneath the root and is found even though it sits inside the container.
      ImageView syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.sync_status;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      id = R.id.textview_drawer_level;
      TextView textviewDrawerLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDrawerLevel == null) {
        break missingId;
      }

      id = R.id.textview_drawer_xp;
      RichTextView textviewDrawerXp = ViewBindings.findChildViewById(rootView, id);
      if (textviewDrawerXp == null) {
        break missingId;
      }

      // rootView and drawerMenuSync are passed as two arguments but refer to the one root view.
      return new LayoutNavDrawerItemSyncBinding((ConstraintLayout) rootView, containerSyncButton,
          drawerMenuSync, syncButton, syncStatus, textviewDrawerLevel, textviewDrawerXp);
    }
    // The name comes from the last id assigned; a missing XP label, for instance, gives a message
    // ending in id/textview_drawer_xp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
