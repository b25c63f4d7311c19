/*
 * Binds the activity_phrase_puzzle layout: a FrameLayout root that also serves as containerRoot,
 * an app bar bound through PartialAppbarBinding, a training container and a ProgressBar. bind
 * checks app_bar, containerTraining and progressTraining in that order. It stops at the first one
 * missing and reports its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ActivityPhrasePuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialAppbarBinding appBar;

  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final FrameLayout containerTraining;

  @NonNull
  public final ProgressBar progressTraining;

  private ActivityPhrasePuzzleBinding(@NonNull FrameLayout rootView,
      @NonNull PartialAppbarBinding appBar, @NonNull FrameLayout containerRoot,
      @NonNull FrameLayout containerTraining, @NonNull ProgressBar progressTraining) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerRoot = containerRoot;
    this.containerTraining = containerTraining;
    this.progressTraining = progressTraining;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_phrase_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasePuzzleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app bar is found as a plain View and wrapped via PartialAppbarBinding.bind before the
      // remaining lookups. Any exception from that nested bind therefore propagates before
      // containerTraining or progressTraining are checked.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      PartialAppbarBinding binding_appBar = PartialAppbarBinding.bind(appBar);

      // containerRoot is the root cast, not a lookup, so it cannot break the block and leaves id
      // unchanged. getRoot and containerRoot return the same object.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.containerTraining;
      FrameLayout containerTraining = ViewBindings.findChildViewById(rootView, id);
      if (containerTraining == null) {
        break missingId;
      }

      id = R.id.progressTraining;
      ProgressBar progressTraining = ViewBindings.findChildViewById(rootView, id);
      if (progressTraining == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityPhrasePuzzleBinding((FrameLayout) rootView, binding_appBar, containerRoot,
          containerTraining, progressTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
