/*
 * Binds the deep link navigator layout, exposing its root FrameLayout, an ErrorView and a
 * LeoPreLoader as final fields. The inflate overloads create the tree and delegate to bind. bind
 * finds the two children by id in a fixed order and throws a NullPointerException naming the first
 * absent one, so a returned binding never has a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class ActivityDeepLinkNavigatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  private ActivityDeepLinkNavigatorBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader loader) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent; attaching
    // afterwards keeps that return value while still honouring attachToParent, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deep_link_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found;
    // only a complete set reaches the constructor.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ActivityDeepLinkNavigatorBinding((FrameLayout) rootView, errorView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
