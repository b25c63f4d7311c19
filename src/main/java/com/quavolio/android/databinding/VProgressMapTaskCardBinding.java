/*
 * Binds the v_progress_map_task_card layout, a FrameLayout root holding one ProgressMapTaskCard
 * child. inflate builds the layout and delegates to bind. bind finds that child by id, throws a
 * NullPointerException naming the id if it is absent, and otherwise casts the root and returns the
 * binding.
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
import com.quavolio.modules.core.core_ui.components.ProgressMapTaskCard;

public final class VProgressMapTaskCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only looked-up view, found below the root by its id.
   */
  @NonNull
  public final ProgressMapTaskCard taskCard;

  private VProgressMapTaskCardBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressMapTaskCard taskCard) {
    this.rootView = rootView;
    this.taskCard = taskCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_map_task_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapTaskCardBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold the taskCard id when the error is thrown.
    int id;
    missingId: {
      id = R.id.taskCard;
      ProgressMapTaskCard taskCard = ViewBindings.findChildViewById(rootView, id);
      if (taskCard == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a wrong root type throws
      // ClassCastException here.
      return new VProgressMapTaskCardBinding((FrameLayout) rootView, taskCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
