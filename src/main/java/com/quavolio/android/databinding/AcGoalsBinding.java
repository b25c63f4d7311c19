/*
 * Holds typed references to the views of the ac_goals layout, whose RelativeLayout root has six
 * required children. A caller either uses inflate, which builds the layout and hands its root to
 * bind, or calls bind on a view already inflated from that layout. bind looks each child up by id
 * in field order and returns a binding with every field set, or throws naming the first id it
 * could not find. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.goal.NotSwipedViewPager;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.survey.PageIndicatorView;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class AcGoalsBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot with its concrete RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView noConnection;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final NotSwipedViewPager pager;

  @NonNull
  public final RichTextButton setSuperGoal;

  @NonNull
  public final LinearLayout superGoalLayout;

  private AcGoalsBinding(@NonNull RelativeLayout rootView, @NonNull LeoPreLoader loadingBar,
      @NonNull RichTextView noConnection, @NonNull PageIndicatorView pageIndicator,
      @NonNull NotSwipedViewPager pager, @NonNull RichTextButton setSuperGoal,
      @NonNull LinearLayout superGoalLayout) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.noConnection = noConnection;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.setSuperGoal = setSuperGoal;
    this.superGoalLayout = superGoalLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it returns the parent
    // instead of the layout root, and bind needs the root; attaching, when asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.ac_goals, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_bar;
      // findChildViewById searches below rootView and does not match rootView itself, so every id
      // looked up here must belong to a child of the root.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.no_connection;
      RichTextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      NotSwipedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.set_super_goal;
      RichTextButton setSuperGoal = ViewBindings.findChildViewById(rootView, id);
      if (setSuperGoal == null) {
        break missingId;
      }

      id = R.id.super_goal_layout;
      LinearLayout superGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (superGoalLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view from another layout whose children happen
      // to match would throw ClassCastException here.
      return new AcGoalsBinding((RelativeLayout) rootView, loadingBar, noConnection, pageIndicator,
          pager, setSuperGoal, superGoalLayout);
    }
    // Reached only through a break, so id holds the first id not found; if loading_bar,
    // no_connection and page_indicator are present but pager is not, the message ends in id/pager,
    // since getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
