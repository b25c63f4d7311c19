/*
 * Binds an AppBarLayout that contains an included toolbar and exposes that toolbar as its own
 * nested binding. With one required child, bind checks it directly and throws, rather than using a
 * labeled block.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;

public final class PartialAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  private PartialAppbarBinding(@NonNull AppBarLayout rootView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAppbarBinding bind(@NonNull View rootView) {
    // Searches below the root only. A null result means the toolbar include is absent.
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.toolbar)));
    }
    // The nested bind runs its own lookups on the toolbar view and may throw if those are missing.
    ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

    // The cast requires the layout's top element to be an AppBarLayout.
    return new PartialAppbarBinding((AppBarLayout) rootView, binding_toolbar);
  }
}
