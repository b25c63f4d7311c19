/*
 * Binds the v_progress_map_user_level_sloth_item layout, which has a ConstraintLayout root, a
 * Guideline, a Lottie animation view and a title TextView. All three children are required. bind
 * looks them up in the order guideline, animation, title. It stops at the first one that is absent
 * and throws with its resource name. The inflate overloads only create the tree and optionally
 * attach it before delegating to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;

public final class VProgressMapUserLevelSlothItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than visible content, yet it is
   * still required here and exposed for code that adjusts it.
   */
  @NonNull
  public final Guideline guidelineContentLeft;

  @NonNull
  public final LottieAnimationView imageIntermediate;

  @NonNull
  public final TextView textLevelTitle;

  private VProgressMapUserLevelSlothItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineContentLeft,
      @NonNull LottieAnimationView imageIntermediate, @NonNull TextView textLevelTitle) {
    this.rootView = rootView;
    this.guidelineContentLeft = guidelineContentLeft;
    this.imageIntermediate = imageIntermediate;
    this.textLevelTitle = textLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapUserLevelSlothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapUserLevelSlothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_progress_map_user_level_sloth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapUserLevelSlothItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is checked first, so a layout missing the guideline and the title is
      // reported as missing guidelineContentLeft.
      Guideline guidelineContentLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineContentLeft);
      if (guidelineContentLeft == null) {
        id = R.id.guidelineContentLeft;
        break missingId;
      }
      // Only searched once the guideline exists; a null here names imageIntermediate.
      LottieAnimationView imageIntermediate = ViewBindings.findChildViewById(rootView, R.id.imageIntermediate);
      if (imageIntermediate == null) {
        id = R.id.imageIntermediate;
        break missingId;
      }
      TextView textLevelTitle = ViewBindings.findChildViewById(rootView, R.id.textLevelTitle);
      if (textLevelTitle == null) {
        id = R.id.textLevelTitle;
        break missingId;
      }
      // Every lookup succeeded; the four references go to the constructor in declaration order,
      // and the root must be a ConstraintLayout.
      return new VProgressMapUserLevelSlothItemBinding((ConstraintLayout) rootView,
          guidelineContentLeft, imageIntermediate, textLevelTitle);
    }
    // Example: without the title the message ends in ":id/textLevelTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
