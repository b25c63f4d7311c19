/*
 * Wraps the inflated fragment_user_personal_info layout in a typed holder whose fields point at
 * its avatar, change-avatar text, scroll content, two loaders and four profile buttons. Both
 * inflate overloads build the tree and then hand it to bind, and bind can also take a tree that
 * already exists. Every path ends in the private constructor, so each public field is set once and
 * never reassigned. bind stops with a NullPointerException that names the first required child it
 * cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.LeoSyncLoader;
import com.quavolio.next.core.ui.view.UserAvatarView;
import com.quavolio.next.core.ui.view.UserProfileButton;

public final class FragmentUserPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserAvatarView avatarImage;

  @NonNull
  public final AppCompatTextView changeAvatarButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LeoSyncLoader dialogSync;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final UserProfileButton logout;

  @NonNull
  public final UserProfileButton userEmail;

  @NonNull
  public final UserProfileButton userId;

  @NonNull
  public final UserProfileButton userName;

  private FragmentUserPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull UserAvatarView avatarImage, @NonNull AppCompatTextView changeAvatarButton,
      @NonNull NestedScrollView content, @NonNull LeoSyncLoader dialogSync,
      @NonNull LeoPreLoader loader, @NonNull UserProfileButton logout,
      @NonNull UserProfileButton userEmail, @NonNull UserProfileButton userId,
      @NonNull UserProfileButton userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.changeAvatarButton = changeAvatarButton;
    this.content = content;
    this.dialogSync = dialogSync;
    this.loader = loader;
    this.logout = logout;
    this.userEmail = userEmail;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the new root is returned detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the root gets layout params from it, and attaching happens in the next step.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id naming
    // exactly the view that failed. Lookups run in field order, so if avatar_image exists but
    // change_avatar_button does not, the second break fires and later children are never checked.
    missingId: {
      id = R.id.avatar_image;
      // findChildViewById is generic, so a view that has the right id but the wrong class fails
      // here with ClassCastException rather than returning null.
      UserAvatarView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.change_avatar_button;
      AppCompatTextView changeAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_sync;
      LeoSyncLoader dialogSync = ViewBindings.findChildViewById(rootView, id);
      if (dialogSync == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logout;
      UserProfileButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.user_email;
      UserProfileButton userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_id;
      UserProfileButton userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      UserProfileButton userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout. Any other root type throws ClassCastException
      // here, after all nine children were found.
      return new FragmentUserPersonalInfoBinding((FrameLayout) rootView, avatarImage,
          changeAvatarButton, content, dialogSync, loader, logout, userEmail, userId, userName);
    }
    // Reached only through a break. getResourceName turns the int into a name such as
    // package:id/user_email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
