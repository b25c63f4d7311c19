/*
 * Binds the loader layout, exposing its single LeoPreLoader child and its ConstraintLayout root;
 * inflate loads the layout and delegates to bind, which throws if the child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ViewLeoLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader loader;

  private ViewLeoLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull LeoPreLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left without layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_leo_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; a match of another type fails with ClassCastException on this
      // assignment.
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ViewLeoLoaderBinding((ConstraintLayout) rootView, loader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
