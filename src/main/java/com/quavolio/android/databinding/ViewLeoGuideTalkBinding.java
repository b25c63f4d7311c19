/*
 * Binds the view_leo_guide_talk layout into one object with typed fields for its animation view,
 * next-stage button, five arrow images and stage title. The inflate methods create the layout and
 * hand it to bind, and bind also accepts a view that was inflated elsewhere. bind requires all
 * eight children and checks them in a fixed order. It returns a filled instance only when every
 * one exists; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;

public final class ViewLeoGuideTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLeoGude;

  @NonNull
  public final Button buttonNextStage;

  @NonNull
  public final ImageView imageArrowCenterToBottomLeft;

  @NonNull
  public final ImageView imageArrowCenterToUpLeft;

  @NonNull
  public final ImageView imageArrowLeftToBottomRight;

  @NonNull
  public final ImageView imageArrowRightToBottomRight;

  @NonNull
  public final ImageView imageArrowRightToUpLeft;

  @NonNull
  public final TextView textStageTitle;

  private ViewLeoGuideTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLeoGude, @NonNull Button buttonNextStage,
      @NonNull ImageView imageArrowCenterToBottomLeft,
      @NonNull ImageView imageArrowCenterToUpLeft,
      @NonNull ImageView imageArrowLeftToBottomRight,
      @NonNull ImageView imageArrowRightToBottomRight,
      @NonNull ImageView imageArrowRightToUpLeft, @NonNull TextView textStageTitle) {
    this.rootView = rootView;
    this.animationLeoGude = animationLeoGude;
    this.buttonNextStage = buttonNextStage;
    this.imageArrowCenterToBottomLeft = imageArrowCenterToBottomLeft;
    this.imageArrowCenterToUpLeft = imageArrowCenterToUpLeft;
    this.imageArrowLeftToBottomRight = imageArrowLeftToBottomRight;
    this.imageArrowRightToBottomRight = imageArrowRightToBottomRight;
    this.imageArrowRightToUpLeft = imageArrowRightToUpLeft;
    this.textStageTitle = textStageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoGuideTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is left to the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_leo_guide_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideTalkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and goes straight to the error path, with
    // id still holding the id whose lookup failed.
    missingId: {
      id = R.id.animationLeoGude;
      // If the view under this id exists but is not a LottieAnimationView, the assignment throws
      // ClassCastException instead of the missing-id error; the same holds for each typed lookup
      // below.
      LottieAnimationView animationLeoGude = ViewBindings.findChildViewById(rootView, id);
      if (animationLeoGude == null) {
        break missingId;
      }

      id = R.id.buttonNextStage;
      Button buttonNextStage = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStage == null) {
        break missingId;
      }

      // The five arrow images are checked in this order. When several are missing, only the first
      // one in this sequence is named.
      id = R.id.imageArrowCenterToBottomLeft;
      ImageView imageArrowCenterToBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowCenterToBottomLeft == null) {
        break missingId;
      }

      id = R.id.imageArrowCenterToUpLeft;
      ImageView imageArrowCenterToUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowCenterToUpLeft == null) {
        break missingId;
      }

      id = R.id.imageArrowLeftToBottomRight;
      ImageView imageArrowLeftToBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowLeftToBottomRight == null) {
        break missingId;
      }

      id = R.id.imageArrowRightToBottomRight;
      ImageView imageArrowRightToBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRightToBottomRight == null) {
        break missingId;
      }

      id = R.id.imageArrowRightToUpLeft;
      ImageView imageArrowRightToUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowRightToUpLeft == null) {
        break missingId;
      }

      id = R.id.textStageTitle;
      TextView textStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStageTitle == null) {
        break missingId;
      }

      // Every lookup returned a view by this point, so all @NonNull fields are set. The root cast
      // fails with ClassCastException if the top view is not a ConstraintLayout.
      return new ViewLeoGuideTalkBinding((ConstraintLayout) rootView, animationLeoGude,
          buttonNextStage, imageArrowCenterToBottomLeft, imageArrowCenterToUpLeft,
          imageArrowLeftToBottomRight, imageArrowRightToBottomRight, imageArrowRightToUpLeft,
          textStageTitle);
    }
    // For example, if the animation view and the button are found but imageArrowCenterToBottomLeft
    // is not, id equals that id when the block exits. The message names it, and the remaining four
    // arrows and textStageTitle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
