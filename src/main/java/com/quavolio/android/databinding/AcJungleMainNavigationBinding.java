/*
 * Binds the ac_jungle_main_navigation layout: a LinearLayout root with two required children, a
 * FrameLayout container and a Toolbar. inflate creates the layout and passes its root to bind,
 * which finds both children by id and returns the binding, or throws naming whichever was checked
 * first and found missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcJungleMainNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by id under the root; the binding only holds a reference to it and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout containerJungle;

  @NonNull
  public final Toolbar toolbarNeoJungleActivity;

  private AcJungleMainNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerJungle, @NonNull Toolbar toolbarNeoJungleActivity) {
    this.rootView = rootView;
    this.containerJungle = containerJungle;
    this.toolbarNeoJungleActivity = toolbarNeoJungleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJungleMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJungleMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.ac_jungle_main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJungleMainNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.containerJungle;
      FrameLayout containerJungle = ViewBindings.findChildViewById(rootView, id);
      if (containerJungle == null) {
        break missingId;
      }

      id = R.id.toolbarNeoJungleActivity;
      Toolbar toolbarNeoJungleActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNeoJungleActivity == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException once
      // both lookups have passed.
      return new AcJungleMainNavigationBinding((LinearLayout) rootView, containerJungle,
          toolbarNeoJungleActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
