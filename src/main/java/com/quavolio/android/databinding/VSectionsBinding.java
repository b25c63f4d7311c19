/*
 * Binds the sections layout: a ScrollView root holding three RelativeLayout menu items, three
 * icons and three texts for the learning-all, learned and offline entries. inflate builds the tree
 * unattached and hands it to bind, which checks nine children by id in a fixed order and takes
 * svFilters to be the root itself. A returned binding always has all ten view fields non-null. The
 * first id not found aborts bind with an exception naming it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VSectionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Icons, texts and menu items come in one set per entry: learning all, learned and offline.
   */
  @NonNull
  public final ImageView iconLearned;

  @NonNull
  public final ImageView iconLearningAll;

  @NonNull
  public final ImageView iconOffline;

  @NonNull
  public final RelativeLayout menuItemJungleRightOnLearningAll;

  @NonNull
  public final RelativeLayout menuItemJungleRightOnLearningLearned;

  @NonNull
  public final RelativeLayout menuItemJungleRightOnLearningOffline;

  /**
   * Same object as rootView; the scroll view is the root itself, so bind casts it rather than
   * searching for it.
   */
  @NonNull
  public final ScrollView svFilters;

  @NonNull
  public final RichTextView textLearned;

  @NonNull
  public final RichTextView textLearningAll;

  @NonNull
  public final RichTextView textOffline;

  private VSectionsBinding(@NonNull ScrollView rootView, @NonNull ImageView iconLearned,
      @NonNull ImageView iconLearningAll, @NonNull ImageView iconOffline,
      @NonNull RelativeLayout menuItemJungleRightOnLearningAll,
      @NonNull RelativeLayout menuItemJungleRightOnLearningLearned,
      @NonNull RelativeLayout menuItemJungleRightOnLearningOffline, @NonNull ScrollView svFilters,
      @NonNull RichTextView textLearned, @NonNull RichTextView textLearningAll,
      @NonNull RichTextView textOffline) {
    this.rootView = rootView;
    this.iconLearned = iconLearned;
    this.iconLearningAll = iconLearningAll;
    this.iconOffline = iconOffline;
    this.menuItemJungleRightOnLearningAll = menuItemJungleRightOnLearningAll;
    this.menuItemJungleRightOnLearningLearned = menuItemJungleRightOnLearningLearned;
    this.menuItemJungleRightOnLearningOffline = menuItemJungleRightOnLearningOffline;
    this.svFilters = svFilters;
    this.textLearned = textLearned;
    this.textLearningAll = textLearningAll;
    this.textOffline = textOffline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so inflate returns the ScrollView root that bind needs;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.v_sections, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icons first, then menu items, then texts. When several views are absent, the
      // earliest in this order is the one reported.
      id = R.id.icon_learned;
      ImageView iconLearned = ViewBindings.findChildViewById(rootView, id);
      if (iconLearned == null) {
        break missingId;
      }

      id = R.id.icon_learning_all;
      ImageView iconLearningAll = ViewBindings.findChildViewById(rootView, id);
      if (iconLearningAll == null) {
        break missingId;
      }

      id = R.id.icon_offline;
      ImageView iconOffline = ViewBindings.findChildViewById(rootView, id);
      if (iconOffline == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so these menu items may sit at any depth inside
      // the ScrollView.
      id = R.id.menu_item_jungle_right_on_learning_all;
      RelativeLayout menuItemJungleRightOnLearningAll = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightOnLearningAll == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_on_learning_learned;
      RelativeLayout menuItemJungleRightOnLearningLearned = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightOnLearningLearned == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_on_learning_offline;
      RelativeLayout menuItemJungleRightOnLearningOffline = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightOnLearningOffline == null) {
        break missingId;
      }

      // The cast comes only after six lookups succeed, so a root of another type that still
      // contains those views fails here with ClassCastException rather than with a missing-id
      // message.
      ScrollView svFilters = (ScrollView) rootView;

      id = R.id.text_learned;
      RichTextView textLearned = ViewBindings.findChildViewById(rootView, id);
      if (textLearned == null) {
        break missingId;
      }

      id = R.id.text_learning_all;
      RichTextView textLearningAll = ViewBindings.findChildViewById(rootView, id);
      if (textLearningAll == null) {
        break missingId;
      }

      id = R.id.text_offline;
      RichTextView textOffline = ViewBindings.findChildViewById(rootView, id);
      if (textOffline == null) {
        break missingId;
      }

      return new VSectionsBinding((ScrollView) rootView, iconLearned, iconLearningAll, iconOffline,
          menuItemJungleRightOnLearningAll, menuItemJungleRightOnLearningLearned,
          menuItemJungleRightOnLearningOffline, svFilters, textLearned, textLearningAll, textOffline);
    }
    // For example, if every icon and menu item is found but text_learning_all is not, id holds
    // R.id.text_learning_all and the message ends with id/text_learning_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
