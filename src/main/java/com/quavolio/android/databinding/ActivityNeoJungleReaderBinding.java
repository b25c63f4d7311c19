/*
 * Binds the activity_neo_jungle_reader layout: a FrameLayout root, an app bar wrapped in its own
 * PartialAppbarBinding, and a reader container. bind finds the app bar view first, binds it
 * through PartialAppbarBinding.bind, then finds containerReader. containerRoot needs no lookup
 * because it is the root itself.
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

public final class ActivityNeoJungleReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View; the app bar's own child views are reached through
   * it.
   */
  @NonNull
  public final PartialAppbarBinding appBar;

  @NonNull
  public final FrameLayout containerReader;

  @NonNull
  public final FrameLayout containerRoot;

  private ActivityNeoJungleReaderBinding(@NonNull FrameLayout rootView,
      @NonNull PartialAppbarBinding appBar, @NonNull FrameLayout containerReader,
      @NonNull FrameLayout containerRoot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerReader = containerReader;
    this.containerRoot = containerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeoJungleReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeoJungleReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_neo_jungle_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeoJungleReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app bar is looked up as a plain View because PartialAppbarBinding.bind interprets its
      // contents. An exception thrown inside that call is not caught by this block.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      PartialAppbarBinding binding_appBar = PartialAppbarBinding.bind(appBar);

      id = R.id.containerReader;
      FrameLayout containerReader = ViewBindings.findChildViewById(rootView, id);
      if (containerReader == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id keeps R.id.containerReader and no break
      // can occur here. getRoot and containerRoot return the same object.
      FrameLayout containerRoot = (FrameLayout) rootView;

      return new ActivityNeoJungleReaderBinding((FrameLayout) rootView, binding_appBar,
          containerReader, containerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
