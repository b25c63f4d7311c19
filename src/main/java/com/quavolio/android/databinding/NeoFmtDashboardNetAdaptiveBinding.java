/*
 * Binds the dashboard layout, whose RelativeLayout root must contain eleven required children. The
 * inflate overloads create the tree and pass it to bind. bind looks up the children one by one in
 * a fixed order and either returns a binding whose public fields all point at views in that tree,
 * or throws on the first one absent. Callers then use the fields directly and getRoot for the view
 * to place on screen.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.LeoTalk;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoFmtDashboardNetAdaptiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddWord;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ErrorView errorViewDashboard;

  @NonNull
  public final LeoTalk leoTalkDashboard;

  @NonNull
  public final LeoPreLoader prgDashboard;

  @NonNull
  public final NestedScrollView scrlContainer;

  @NonNull
  public final AppCompatImageView storiesBackGround;

  @NonNull
  public final FrameLayout storiesButton;

  @NonNull
  public final ShapeableImageView storiesImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDashboard;

  @NonNull
  public final LinearLayout taskContainer;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is null; each field keeps the
   * same view for the binding's life.
   */
  private NeoFmtDashboardNetAdaptiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddWord, @NonNull ConstraintLayout content,
      @NonNull ErrorView errorViewDashboard, @NonNull LeoTalk leoTalkDashboard,
      @NonNull LeoPreLoader prgDashboard, @NonNull NestedScrollView scrlContainer,
      @NonNull AppCompatImageView storiesBackGround, @NonNull FrameLayout storiesButton,
      @NonNull ShapeableImageView storiesImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDashboard,
      @NonNull LinearLayout taskContainer) {
    this.rootView = rootView;
    this.buttonAddWord = buttonAddWord;
    this.content = content;
    this.errorViewDashboard = errorViewDashboard;
    this.leoTalkDashboard = leoTalkDashboard;
    this.prgDashboard = prgDashboard;
    this.scrlContainer = scrlContainer;
    this.storiesBackGround = storiesBackGround;
    this.storiesButton = storiesButton;
    this.storiesImage = storiesImage;
    this.swipeRefreshLayoutDashboard = swipeRefreshLayoutDashboard;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast made in bind, so callers get layout-specific
    // methods without casting again.
    return rootView;
  }

  @NonNull
  public static NeoFmtDashboardNetAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtDashboardNetAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root; with
    // attach true, inflate would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.neo_fmt_dashboard_net_adaptive, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtDashboardNetAdaptiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonAddWord;
      // The lookup's return type follows the variable, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      FloatingActionButton buttonAddWord = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWord == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorViewDashboard;
      ErrorView errorViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (errorViewDashboard == null) {
        break missingId;
      }

      id = R.id.leoTalkDashboard;
      LeoTalk leoTalkDashboard = ViewBindings.findChildViewById(rootView, id);
      if (leoTalkDashboard == null) {
        break missingId;
      }

      id = R.id.prgDashboard;
      LeoPreLoader prgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (prgDashboard == null) {
        break missingId;
      }

      id = R.id.scrlContainer;
      NestedScrollView scrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrlContainer == null) {
        break missingId;
      }

      id = R.id.storiesBackGround;
      AppCompatImageView storiesBackGround = ViewBindings.findChildViewById(rootView, id);
      if (storiesBackGround == null) {
        break missingId;
      }

      id = R.id.storiesButton;
      FrameLayout storiesButton = ViewBindings.findChildViewById(rootView, id);
      // Worked example: if the layout lacks storiesButton, the first seven lookups succeed, id
      // then holds R.id.storiesButton, the break skips the constructor, and the message names that
      // entry; later ids such as storiesImage are never checked.
      if (storiesButton == null) {
        break missingId;
      }

      id = R.id.storiesImage;
      ShapeableImageView storiesImage = ViewBindings.findChildViewById(rootView, id);
      if (storiesImage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDashboard;
      SwipeRefreshLayout swipeRefreshLayoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.taskContainer;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new NeoFmtDashboardNetAdaptiveBinding((RelativeLayout) rootView, buttonAddWord,
          content, errorViewDashboard, leoTalkDashboard, prgDashboard, scrlContainer,
          storiesBackGround, storiesButton, storiesImage, swipeRefreshLayoutDashboard,
          taskContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; callers that want to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
