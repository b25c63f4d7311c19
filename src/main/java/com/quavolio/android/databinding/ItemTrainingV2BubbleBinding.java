/*
 * Binds a layout whose root is a FrameLayout holding a TextView with id bubble. inflate creates
 * the view tree, optionally adds it to parent, then calls bind, which looks up the child by id and
 * builds the binding. A missing child ends in a NullPointerException naming that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemTrainingV2BubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final FrameLayout container;

  private ItemTrainingV2BubbleBinding(@NonNull FrameLayout rootView, @NonNull TextView bubble,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingV2BubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingV2BubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_v2_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingV2BubbleBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      TextView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // container is not looked up: it is the root view itself cast to FrameLayout, so container
      // and getRoot() return the same object.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemTrainingV2BubbleBinding((FrameLayout) rootView, bubble, container);
    }
    // Reached only through break missingId. id still holds the id of the lookup that returned
    // null, here always R.id.bubble, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
