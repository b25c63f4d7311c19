/*
 * Binds the two required views of the fragment_widget_button_loader layout, a LeoPreLoader and an
 * AppCompatTextView, to final fields. inflate passes the new tree's root to bind, which returns an
 * instance only when both ids resolve and throws otherwise.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Only bind creates instances, so loader and title are never null.
 */
public final class FragmentWidgetButtonLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatTextView title;

  private FragmentWidgetButtonLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeoPreLoader loader, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.loader = loader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetButtonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an instance whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetButtonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so the layout's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_widget_button_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetButtonLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if loader is present but title is not, id ends as R.id.title and the message names
    // title; finding loader alone is not enough.
    missingId: {
      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after both lookups
      // succeed.
      return new FragmentWidgetButtonLoaderBinding((ConstraintLayout) rootView, loader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
