/*
 * Binds the views of the v_progress_map_transition_item layout, whose root is a ConstraintLayout
 * holding one required ImageView. Both inflate overloads end in bind. bind looks up the image by
 * id and either builds the binding or throws an exception that names the missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VProgressMapTransitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTransition;

  private VProgressMapTransitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTransition) {
    this.rootView = rootView;
    this.imageTransition = imageTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapTransitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapTransitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to the parent without adding it to the parent. Attaching happens separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v_progress_map_transition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapTransitionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView imageTransition = ViewBindings.findChildViewById(rootView, R.id.imageTransition);
      if (imageTransition == null) {
        id = R.id.imageTransition;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VProgressMapTransitionItemBinding((ConstraintLayout) rootView, imageTransition);
    }
    // getResourceName returns the full resource name, so a missing image gives a message ending in
    // ":id/imageTransition".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
