/*
 * Binds the v_toolbar layout, whose root is an AppBarLayout containing a single Toolbar. inflate
 * builds the tree and may add it to a parent. bind finds the toolbar by id and returns it with the
 * root, so both the app bar and the toolbar come from one object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;

public final class VToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbarLanguage;

  private VToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbarLanguage) {
    this.rootView = rootView;
    this.toolbarLanguage = toolbarLanguage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below does that and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.v_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Only toolbarLanguage is looked up. If it is absent, the break leads to the exception naming
    // that id.
    missingId: {
      id = R.id.toolbarLanguage;
      Toolbar toolbarLanguage = ViewBindings.findChildViewById(rootView, R.id.toolbarLanguage);
      if (toolbarLanguage == null) {
        break missingId;
      }

      return new VToolbarBinding((AppBarLayout) rootView, toolbarLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
