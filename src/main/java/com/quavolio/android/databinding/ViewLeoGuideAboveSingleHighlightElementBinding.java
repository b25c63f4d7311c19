/*
 * Holds typed references to the three children of the
 * view_leo_guide_above_single_highlight_element layout: two images and a LeoGuideTalkView. The
 * inflate methods create the layout and hand it to bind, and bind is also the entry point for a
 * view that already exists. Every child is required, and bind checks them in a fixed order,
 * throwing on the first one that is absent.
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

public final class ViewLeoGuideAboveSingleHighlightElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageStageClose;

  @NonNull
  public final LeoGuideTalkView leoGuideTalk;

  private ViewLeoGuideAboveSingleHighlightElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItem, @NonNull ImageView imageStageClose,
      @NonNull LeoGuideTalkView leoGuideTalk) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imageStageClose = imageStageClose;
    this.leoGuideTalk = leoGuideTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoGuideAboveSingleHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideAboveSingleHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout
    // parameters. The addView call below does the attaching, and a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.view_leo_guide_above_single_highlight_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideAboveSingleHighlightElementBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, each failed lookup jumps straight to the error path with id still
    // set to the id that was missing.
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageStageClose;
      ImageView imageStageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageStageClose == null) {
        break missingId;
      }

      id = R.id.leoGuideTalk;
      LeoGuideTalkView leoGuideTalk = ViewBindings.findChildViewById(rootView, id);
      if (leoGuideTalk == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new ViewLeoGuideAboveSingleHighlightElementBinding((ConstraintLayout) rootView,
          imageItem, imageStageClose, leoGuideTalk);
    }
    // For example, if imageItem and imageStageClose are found but leoGuideTalk is not, id equals
    // R.id.leoGuideTalk and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
