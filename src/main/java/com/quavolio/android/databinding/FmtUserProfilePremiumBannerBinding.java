/*
 * Binds the premium banner layout: a ConstraintLayout holding a button, texts, two icons and a
 * LinearLayout-based manage control. The profile screen's binding also calls bind on a view it
 * finds, so the same seven lookups run whether the banner is inflated alone or included there. A
 * missing child throws in both cases.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtUserProfilePremiumBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconCrown;

  @NonNull
  public final ImageView iconGreenCircle;

  /**
   * A LinearLayout, not a button: its text lives in the separate textButtonManageText child, so
   * text changes go through that field.
   */
  @NonNull
  public final LinearLayout textButtonManage;

  @NonNull
  public final TextView textButtonManageText;

  @NonNull
  public final TextView title;

  private FmtUserProfilePremiumBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView description,
      @NonNull ImageView iconCrown, @NonNull ImageView iconGreenCircle,
      @NonNull LinearLayout textButtonManage, @NonNull TextView textButtonManageText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.iconCrown = iconCrown;
    this.iconGreenCircle = iconGreenCircle;
    this.textButtonManage = textButtonManage;
    this.textButtonManageText = textButtonManageText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtUserProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtUserProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_user_profile_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtUserProfilePremiumBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only this root's descendants. When the banner is bound on its
      // own root, views with the same generic ids, such as button or title, elsewhere in a larger
      // tree do not interfere.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_crown;
      ImageView iconCrown = ViewBindings.findChildViewById(rootView, id);
      if (iconCrown == null) {
        break missingId;
      }

      id = R.id.icon_green_circle;
      ImageView iconGreenCircle = ViewBindings.findChildViewById(rootView, id);
      if (iconGreenCircle == null) {
        break missingId;
      }

      id = R.id.text_button_manage;
      LinearLayout textButtonManage = ViewBindings.findChildViewById(rootView, id);
      if (textButtonManage == null) {
        break missingId;
      }

      id = R.id.text_button_manage_text;
      TextView textButtonManageText = ViewBindings.findChildViewById(rootView, id);
      if (textButtonManageText == null) {
        break missingId;
      }

      // R.id.title is also used by the words-promise layout. Ids are shared across layouts, so
      // only the subtree being searched decides which view is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the banner root itself to be a ConstraintLayout, including when it is
      // reached through the profile binding.
      return new FmtUserProfilePremiumBannerBinding((ConstraintLayout) rootView, button, description,
          iconCrown, iconGreenCircle, textButtonManage, textButtonManageText, title);
    }
    // getResourceName returns a package:type/entry name, so a missing icon_crown gives a message
    // ending in id/icon_crown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
