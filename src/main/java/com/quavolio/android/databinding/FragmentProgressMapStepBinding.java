/*
 * Gives typed access to the progress map step layout, whose only required child is the task list.
 * inflate builds R.layout.fragment_progress_map_step and passes the root to bind. bind finds
 * recyclerTasks and casts the root to ConstraintLayout. If that id is missing, bind throws an
 * exception that names it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentProgressMapStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTasks;

  private FragmentProgressMapStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTasks) {
    this.rootView = rootView;
    this.recyclerTasks = recyclerTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressMapStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressMapStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. The parent is used only for layout
    // parameters, and attaching happens once below.
    View root = inflater.inflate(R.layout.fragment_progress_map_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressMapStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so a break here always reports R.id.recyclerTasks.
    missingId: {
      id = R.id.recyclerTasks;
      RecyclerView recyclerTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTasks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new FragmentProgressMapStepBinding((ConstraintLayout) rootView, recyclerTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
