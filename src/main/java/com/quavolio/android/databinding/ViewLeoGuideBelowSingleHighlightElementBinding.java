/*
 * Gives typed access to the view_leo_guide_below_single_highlight_element layout. It uses the same
 * three ids and field types as the class bound to the matching "above" layout. inflate creates the
 * layout and passes it to bind. bind looks up each child in turn and either returns a filled
 * instance or throws a NullPointerException naming the id it failed to find.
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

public final class ViewLeoGuideBelowSingleHighlightElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageStageClose;

  @NonNull
  public final LeoGuideTalkView leoGuideTalk;

  private ViewLeoGuideBelowSingleHighlightElementBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewLeoGuideBelowSingleHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideBelowSingleHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching the view. When
    // attachToParent is true, the next step adds the view, so a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.view_leo_guide_below_single_highlight_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideBelowSingleHighlightElementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so breaking out of this block always leaves id
    // pointing at the child that was not found.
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

      // The root is cast to ConstraintLayout only after all three children are found. A root of
      // another type fails here with ClassCastException.
      return new ViewLeoGuideBelowSingleHighlightElementBinding((ConstraintLayout) rootView,
          imageItem, imageStageClose, leoGuideTalk);
    }
    // For example, a layout with no imageStageClose breaks out after the second lookup, and the
    // message names imageStageClose; leoGuideTalk is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
