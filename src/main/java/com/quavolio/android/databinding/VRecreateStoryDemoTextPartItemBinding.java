/*
 * Gives typed access to the one text view of the demo text-part item layout and to its
 * ConstraintLayout root. bind casts the root for the container field and looks up only textPart,
 * so textPart is the only id it can report as missing. inflate builds the tree unattached and then
 * passes it through bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VRecreateStoryDemoTextPartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast as rootView, so this field and getRoot always return one object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView textPart;

  private VRecreateStoryDemoTextPartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView textPart) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.textPart = textPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecreateStoryDemoTextPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRecreateStoryDemoTextPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back here rather than the parent, because attaching is deferred to
    // addView.
    View root = inflater.inflate(R.layout.v_recreate_story_demo_text_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRecreateStoryDemoTextPartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of any other type therefore throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.textPart;
      TextView textPart = ViewBindings.findChildViewById(rootView, id);
      if (textPart == null) {
        break missingId;
      }

      return new VRecreateStoryDemoTextPartItemBinding((ConstraintLayout) rootView, itemContainer,
          textPart);
    }
    // Reached only through the single break above, so id is always R.id.textPart here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
