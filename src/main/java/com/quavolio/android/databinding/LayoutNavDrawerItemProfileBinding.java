/*
 * Wraps the profile row of the nav drawer: a ConstraintLayout root holding an avatar image and two
 * RichTextView labels. inflate creates the view tree from the layout resource and hands it to
 * bind. bind looks up the three children by id, throws if any is absent, and otherwise builds an
 * instance that exposes them as final fields. menuItemProfile is the root itself rather than a
 * separate child, so it and getRoot return the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class LayoutNavDrawerItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout menuItemProfile;

  @NonNull
  public final ImageView textviewDrawerAvatar;

  @NonNull
  public final RichTextView textviewDrawerName;

  @NonNull
  public final RichTextView textviewWordTrainingStatus;

  private LayoutNavDrawerItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuItemProfile, @NonNull ImageView textviewDrawerAvatar,
      @NonNull RichTextView textviewDrawerName, @NonNull RichTextView textviewWordTrainingStatus) {
    this.rootView = rootView;
    this.menuItemProfile = menuItemProfile;
    this.textviewDrawerAvatar = textviewDrawerAvatar;
    this.textviewDrawerName = textviewDrawerName;
    this.textviewWordTrainingStatus = textviewWordTrainingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become proper LayoutParams, while
    // attachment is deferred to addView so that bind is handed the root and not the parent.
    View root = inflater.inflate(R.layout.layout_nav_drawer_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerItemProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout menuItemProfile = (ConstraintLayout) rootView;

      id = R.id.textview_drawer_avatar;
      ImageView textviewDrawerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textviewDrawerAvatar == null) {
        break missingId;
      }

      id = R.id.textview_drawer_name;
      // findChildViewById returns the found view with an unchecked cast, so if the layout declares
      // this id on a different widget class, the assignment throws ClassCastException.
      RichTextView textviewDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewDrawerName == null) {
        break missingId;
      }

      id = R.id.textview_word_training_status;
      RichTextView textviewWordTrainingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordTrainingStatus == null) {
        break missingId;
      }

      return new LayoutNavDrawerItemProfileBinding((ConstraintLayout) rootView, menuItemProfile,
          textviewDrawerAvatar, textviewDrawerName, textviewWordTrainingStatus);
    }
    // id still holds the value from the failed step; if only the last child is absent it is
    // R.id.textview_word_training_status, turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
