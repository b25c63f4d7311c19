/*
 * Exposes the v_filters layout, a ScrollView root with two RadioGroups and seven
 * RichTextRadioButton options, as final typed fields. inflate builds the tree and calls bind. bind
 * resolves the nine children by id, in field order, before it builds the instance, so a layout
 * lacking any one of them throws a NullPointerException that names that view. The ScrollView root
 * is held both as rootView and as svFilters, so getRoot and svFilters return the same object. The
 * fields do not record which buttons belong to which group, and callers must read that from the
 * layout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextRadioButton;

public final class VFiltersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the seven option fields below is a separate required child. None of them may be
   * absent, or bind throws.
   */
  @NonNull
  public final RichTextRadioButton menuItemJungleRightAdvanced;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightAll;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightExpert;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightFreshness;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightNewbie;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightRating;

  @NonNull
  public final RichTextRadioButton menuItemJungleRightValue;

  /**
   * Both groups are looked up by id like the buttons. Their relation to the buttons is not
   * recorded in this class.
   */
  @NonNull
  public final RadioGroup rgFilterDifficulty;

  @NonNull
  public final RadioGroup rgFilterSort;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ScrollView svFilters;

  private VFiltersBinding(@NonNull ScrollView rootView,
      @NonNull RichTextRadioButton menuItemJungleRightAdvanced,
      @NonNull RichTextRadioButton menuItemJungleRightAll,
      @NonNull RichTextRadioButton menuItemJungleRightExpert,
      @NonNull RichTextRadioButton menuItemJungleRightFreshness,
      @NonNull RichTextRadioButton menuItemJungleRightNewbie,
      @NonNull RichTextRadioButton menuItemJungleRightRating,
      @NonNull RichTextRadioButton menuItemJungleRightValue,
      @NonNull RadioGroup rgFilterDifficulty, @NonNull RadioGroup rgFilterSort,
      @NonNull ScrollView svFilters) {
    this.rootView = rootView;
    this.menuItemJungleRightAdvanced = menuItemJungleRightAdvanced;
    this.menuItemJungleRightAll = menuItemJungleRightAll;
    this.menuItemJungleRightExpert = menuItemJungleRightExpert;
    this.menuItemJungleRightFreshness = menuItemJungleRightFreshness;
    this.menuItemJungleRightNewbie = menuItemJungleRightNewbie;
    this.menuItemJungleRightRating = menuItemJungleRightRating;
    this.menuItemJungleRightValue = menuItemJungleRightValue;
    this.rgFilterDifficulty = rgFilterDifficulty;
    this.rgFilterSort = rgFilterSort;
    this.svFilters = svFilters;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.v_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the nine lookups. A null result breaks here with id naming
    // that view; for example, a missing rg_filter_sort is reported only if all seven buttons and
    // rg_filter_difficulty were found first.
    missingId: {
      id = R.id.menu_item_jungle_right_advanced;
      RichTextRadioButton menuItemJungleRightAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightAdvanced == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_all;
      RichTextRadioButton menuItemJungleRightAll = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightAll == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_expert;
      RichTextRadioButton menuItemJungleRightExpert = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightExpert == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_freshness;
      RichTextRadioButton menuItemJungleRightFreshness = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightFreshness == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_newbie;
      RichTextRadioButton menuItemJungleRightNewbie = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightNewbie == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_rating;
      RichTextRadioButton menuItemJungleRightRating = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightRating == null) {
        break missingId;
      }

      id = R.id.menu_item_jungle_right_value;
      RichTextRadioButton menuItemJungleRightValue = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJungleRightValue == null) {
        break missingId;
      }

      id = R.id.rg_filter_difficulty;
      RadioGroup rgFilterDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterDifficulty == null) {
        break missingId;
      }

      id = R.id.rg_filter_sort;
      RadioGroup rgFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterSort == null) {
        break missingId;
      }

      // The ScrollView cast comes after every child lookup. A root of the wrong type throws a
      // ClassCastException here rather than reporting a missing id.
      ScrollView svFilters = (ScrollView) rootView;

      // rootView is cast again and passed as both the root and svFilters. The ten views arrive in
      // the same order the constructor assigns them.
      return new VFiltersBinding((ScrollView) rootView, menuItemJungleRightAdvanced,
          menuItemJungleRightAll, menuItemJungleRightExpert, menuItemJungleRightFreshness,
          menuItemJungleRightNewbie, menuItemJungleRightRating, menuItemJungleRightValue,
          rgFilterDifficulty, rgFilterSort, svFilters);
    }
    // Reached only by a break. The id is turned into its package:id/name form so the
    // NullPointerException states which filter view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
