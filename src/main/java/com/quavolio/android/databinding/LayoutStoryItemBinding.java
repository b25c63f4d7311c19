/*
 * Binds layout_story_item. bind looks up the next and previous views, a button and an image by id,
 * and also exposes the ConstraintLayout root under a second name, relativeLayout. The private
 * constructor receives the root twice, once for getRoot and once as relativeLayout, so both refer
 * to the same object. inflate optionally attaches the inflated root to a parent before binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * next and previous are typed as plain View, so callers get only View methods on them, and no
   * narrower class is checked when they are looked up.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final AppCompatButton storyItemButton;

  @NonNull
  public final AppCompatImageView storyItemImage;

  private LayoutStoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View next,
      @NonNull View previous, @NonNull ConstraintLayout relativeLayout,
      @NonNull AppCompatButton storyItemButton, @NonNull AppCompatImageView storyItemImage) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.relativeLayout = relativeLayout;
    this.storyItemButton = storyItemButton;
    this.storyItemImage = storyItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The root view itself is the relativeLayout
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // Taking relativeLayout from rootView needs no lookup, so id still holds R.id.previous until
      // this line. A missing storyItemButton therefore reports storyItemButton, not the root.
      id = R.id.storyItemButton;
      AppCompatButton storyItemButton = ViewBindings.findChildViewById(rootView, id);
      if (storyItemButton == null) {
        break missingId;
      }

      id = R.id.storyItemImage;
      AppCompatImageView storyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (storyItemImage == null) {
        break missingId;
      }

      // relativeLayout and the first argument are the same rootView object, so getRoot() and
      // relativeLayout return one view.
      return new LayoutStoryItemBinding((ConstraintLayout) rootView, next, previous, relativeLayout,
          storyItemButton, storyItemImage);
    }
    // If the root is not a ConstraintLayout, the cast before storyItemButton's lookup throws
    // ClassCastException first, so this message only covers missing children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
