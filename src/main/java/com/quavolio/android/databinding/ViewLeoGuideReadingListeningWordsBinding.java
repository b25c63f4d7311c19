/*
 * Gives typed access to the view_leo_guide_reading_listening_words layout: four images and a
 * LeoGuideTalkView. A caller either inflates the layout through one of the inflate methods or
 * passes an existing view to bind, and both routes end in bind. bind requires all five children
 * and checks them in order. It stops at the first absent one with a NullPointerException carrying
 * that id's resource name.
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
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideTalkView;

public final class ViewLeoGuideReadingListeningWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageListeningItem;

  @NonNull
  public final ImageView imageReadingItem;

  @NonNull
  public final ImageView imageStageClose;

  @NonNull
  public final ImageView imageWordsItem;

  @NonNull
  public final LeoGuideTalkView leoGuideTalk;

  private ViewLeoGuideReadingListeningWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageListeningItem, @NonNull ImageView imageReadingItem,
      @NonNull ImageView imageStageClose, @NonNull ImageView imageWordsItem,
      @NonNull LeoGuideTalkView leoGuideTalk) {
    this.rootView = rootView;
    this.imageListeningItem = imageListeningItem;
    this.imageReadingItem = imageReadingItem;
    this.imageStageClose = imageStageClose;
    this.imageWordsItem = imageWordsItem;
    this.leoGuideTalk = leoGuideTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoGuideReadingListeningWordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideReadingListeningWordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes the layout parameters.
    // The explicit addView below attaches the view, and it fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.view_leo_guide_reading_listening_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideReadingListeningWordsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when the block is left early it always names the
    // child that was just found missing.
    missingId: {
      // A later child is searched for only if every earlier one was found. The first gap in this
      // order is the one that gets reported.
      id = R.id.imageListeningItem;
      ImageView imageListeningItem = ViewBindings.findChildViewById(rootView, id);
      if (imageListeningItem == null) {
        break missingId;
      }

      id = R.id.imageReadingItem;
      ImageView imageReadingItem = ViewBindings.findChildViewById(rootView, id);
      if (imageReadingItem == null) {
        break missingId;
      }

      id = R.id.imageStageClose;
      ImageView imageStageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageStageClose == null) {
        break missingId;
      }

      id = R.id.imageWordsItem;
      ImageView imageWordsItem = ViewBindings.findChildViewById(rootView, id);
      if (imageWordsItem == null) {
        break missingId;
      }

      id = R.id.leoGuideTalk;
      LeoGuideTalkView leoGuideTalk = ViewBindings.findChildViewById(rootView, id);
      if (leoGuideTalk == null) {
        break missingId;
      }

      // All five lookups succeeded to get here. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's top view is of another type.
      return new ViewLeoGuideReadingListeningWordsBinding((ConstraintLayout) rootView,
          imageListeningItem, imageReadingItem, imageStageClose, imageWordsItem, leoGuideTalk);
    }
    // For example, a layout with the listening and reading images but no imageStageClose leaves id
    // at R.id.imageStageClose. The message names that id, and imageWordsItem and leoGuideTalk are
    // not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
