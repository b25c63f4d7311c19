/*
 * Holds the views of the training-result screen: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar layout, a toolbar, a header image, a detail container, title and message
 * texts, and a RecyclerView of words. inflate creates the layout from its resource and hands the
 * root to bind, which must find all eight children before it returns. Lookups go in alphabetical
 * order of the field names, and the first absent id ends the process with a NullPointerException
 * naming it.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.commonui.R;

public final class ViewTreiningResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout detailImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RecyclerView wordsList;

  private ViewTreiningResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout detailImage,
      @NonNull ImageView headerImage, @NonNull TextView messageText, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RecyclerView wordsList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detailImage = detailImage;
    this.headerImage = headerImage;
    this.messageText = messageText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.wordsList = wordsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreiningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreiningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater generate CoordinatorLayout-compatible layout params for
    // whatever container is passed, while attachment waits for the explicit addView below, so a
    // caller such as a list adapter can pass false and attach later.
    View root = inflater.inflate(R.layout.view_treining_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreiningResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each view is searched under the whole root, so views nested inside appbar or toolbarLayout
      // are still found directly. The order only decides which name is reported when several are
      // missing; for example, appbar is reported before toolbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detail_image;
      LinearLayout detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.words_list;
      RecyclerView wordsList = ViewBindings.findChildViewById(rootView, id);
      if (wordsList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout. Everything before it only
      // checked children, so a root of another type fails here with ClassCastException after all
      // eight lookups succeed.
      return new ViewTreiningResultBinding((CoordinatorLayout) rootView, appbar, detailImage,
          headerImage, messageText, titleText, toolbar, toolbarLayout, wordsList);
    }
    // getResourceName gives the full package-qualified resource name, so the message identifies
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
