/*
 * Binds the view_next_pausable_progress_bar layout, whose root is a MaterialCardView, to two plain
 * View children: a front progress view and a max progress view. An inflate overload creates the
 * tree and calls bind; bind finds both children, and if either is missing it throws with that
 * child's resource name. The returned object only holds the references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavolio.android.R;

public final class ViewNextPausableProgressBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  private ViewNextPausableProgressBarBinding(@NonNull MaterialCardView rootView,
      @NonNull View frontProgress, @NonNull View maxProgress) {
    this.rootView = rootView;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextPausableProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means attachToParent false is the only value that can work here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextPausableProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the card use layout params that match
    // the parent's type.
    View root = inflater.inflate(R.layout.view_next_pausable_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextPausableProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.front_progress;
      View frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.max_progress;
      // Checked after front_progress, so when both are absent the error names front_progress.
      View maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails with ClassCastException at this cast.
      return new ViewNextPausableProgressBarBinding((MaterialCardView) rootView, frontProgress,
          maxProgress);
    }
    // The name reported comes from the same id that failed the lookup, because id is updated
    // before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
