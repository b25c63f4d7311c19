/*
 * Binds the fmt_goal layout to a LinearLayout root, a RichTextView title and two further views, a
 * GridView and a ListView. bind builds the binding whenever the title exists; the grid and list
 * fields simply carry null when their views are absent. This holds whether the inflated layout
 * holds one of them, both or neither.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with goal_grid_view, so callers must check it before
   * use.
   */
  @Nullable
  public final GridView goalGridView;

  /**
   * Likewise null when no goal_list view exists; nothing here ensures that at least one of the two
   * is present.
   */
  @Nullable
  public final ListView goalList;

  @NonNull
  public final RichTextView title;

  private FmtGoalBinding(@NonNull LinearLayout rootView, @Nullable GridView goalGridView,
      @Nullable ListView goalList, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.goalGridView = goalGridView;
    this.goalList = goalList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGoalBinding bind(@NonNull View rootView) {
    // The grid and the list are optional; only the title is required.
    GridView goalGridView = ViewBindings.findChildViewById(rootView, R.id.goal_grid_view);
    ListView goalList = ViewBindings.findChildViewById(rootView, R.id.goal_list);
    RichTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    // Unlike the two lookups above, a missing title stops binding with a NullPointerException that
    // names the title id.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
    // here.
    return new FmtGoalBinding((LinearLayout) rootView, goalGridView, goalList, title);
  }
}
