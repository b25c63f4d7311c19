/*
 * Gives typed access to a guide layout's close image and its LeoGuideTalkView. Both inflate
 * methods load the layout and pass its root to bind, which finds each child by id and builds the
 * binding only when every child is present; bind also works on a view inflated elsewhere.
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

public final class ViewLeoGuideWithoutHighlightElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStageClose;

  @NonNull
  public final LeoGuideTalkView leoGuideTalk;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewLeoGuideWithoutHighlightElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStageClose, @NonNull LeoGuideTalkView leoGuideTalk) {
    this.rootView = rootView;
    this.imageStageClose = imageStageClose;
    this.leoGuideTalk = leoGuideTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoGuideWithoutHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideWithoutHighlightElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_leo_guide_without_highlight_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideWithoutHighlightElementBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below while id still holds the id just searched, so the
    // message names the first missing view.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewLeoGuideWithoutHighlightElementBinding((ConstraintLayout) rootView,
          imageStageClose, leoGuideTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
