/*
 * Wraps the text-part item layout: a ConstraintLayout root holding a checking-state image and a
 * text view. bind checks the image first, takes the container as the root itself, then checks the
 * text view, so a layout lacking both views reports imageCheckingState. Both inflate overloads end
 * in bind, so every binding returned has all three views non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VRecreateStoryTextPartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheckingState;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView textPart;

  private VRecreateStoryTextPartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheckingState, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView textPart) {
    this.rootView = rootView;
    this.imageCheckingState = imageCheckingState;
    this.itemContainer = itemContainer;
    this.textPart = textPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecreateStoryTextPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRecreateStoryTextPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind receives the layout root and not the parent. A
    // given parent only lends layout params.
    View root = inflater.inflate(R.layout.v_recreate_story_text_part_item, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRecreateStoryTextPartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCheckingState;
      ImageView imageCheckingState = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckingState == null) {
        break missingId;
      }

      // Placed between the two lookups, so a root of the wrong type passes the image check and
      // then throws ClassCastException before textPart is searched.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.textPart;
      TextView textPart = ViewBindings.findChildViewById(rootView, id);
      if (textPart == null) {
        break missingId;
      }

      return new VRecreateStoryTextPartItemBinding((ConstraintLayout) rootView, imageCheckingState,
          itemContainer, textPart);
    }
    // Turns the failed id into its resource name for the message. For example, the message ends in
    // id/textPart when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
