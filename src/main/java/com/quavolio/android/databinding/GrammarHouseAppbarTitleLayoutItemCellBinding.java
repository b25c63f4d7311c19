/*
 * Binds the grammar house app-bar title cell by inflating its layout or taking an existing root,
 * then finding the subtitle and title text views by id. The views are kept with the LinearLayout
 * root in final fields. Both inflate overloads end in bind, the only place child views are
 * resolved, so an instance exists only when all three references were found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class GrammarHouseAppbarTitleLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grammarHouseSubtitle;

  @NonNull
  public final TextView grammarHouseTitle;

  private GrammarHouseAppbarTitleLayoutItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grammarHouseSubtitle, @NonNull TextView grammarHouseTitle) {
    this.rootView = rootView;
    this.grammarHouseSubtitle = grammarHouseSubtitle;
    this.grammarHouseTitle = grammarHouseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarHouseAppbarTitleLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarHouseAppbarTitleLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs, while a non-null parent still supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grammar_house_appbar_title_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarHouseAppbarTitleLayoutItemCellBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so a break leaves the id of the first missing
    // view for the message below; the subtitle is searched before the title.
    missingId: {
      id = R.id.grammar_house_subtitle;
      TextView grammarHouseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (grammarHouseSubtitle == null) {
        break missingId;
      }

      id = R.id.grammar_house_title;
      TextView grammarHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (grammarHouseTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root that is not a LinearLayout would throw ClassCastException.
      return new GrammarHouseAppbarTitleLayoutItemCellBinding((LinearLayout) rootView,
          grammarHouseSubtitle, grammarHouseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
