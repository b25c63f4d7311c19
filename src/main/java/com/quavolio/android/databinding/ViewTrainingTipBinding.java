/*
 * Holds typed references into the R.layout.view_training_tip tree: a LinearLayout root containing
 * a FlexboxLayout, a ShapeableImageView, a LottieAnimationView, two TextViews, a ConstraintLayout
 * and a Barrier. Both inflate overloads end in bind. bind checks the seven children in a fixed
 * order and builds the holder only if all exist; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ViewTrainingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout grammarHintContainer;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LottieAnimationView leoAnimation;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView phraseHint;

  @NonNull
  public final ConstraintLayout tipInfoContainer;

  /**
   * A Barrier is a ConstraintLayout helper, but it must still be present under title_barrier or
   * bind fails.
   */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * Private so only bind creates instances, after every child has been found.
   */
  private ViewTrainingTipBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout grammarHintContainer, @NonNull ShapeableImageView image,
      @NonNull LottieAnimationView leoAnimation, @NonNull TextView notice,
      @NonNull TextView phraseHint, @NonNull ConstraintLayout tipInfoContainer,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.grammarHintContainer = grammarHintContainer;
    this.image = image;
    this.leoAnimation = leoAnimation;
    this.notice = notice;
    this.phraseHint = phraseHint;
    this.tipInfoContainer = tipInfoContainer;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches by addView;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewTrainingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingTipBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks straight to the throw, so a partly filled binding is
    // never built.
    missingId: {
      id = R.id.grammar_hint_container;
      FlexboxLayout grammarHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (grammarHintContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leo_animation;
      // The result is cast to LottieAnimationView on assignment, so a plain view at leo_animation
      // throws ClassCastException instead of reaching the null check.
      LottieAnimationView leoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leoAnimation == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.phrase_hint;
      TextView phraseHint = ViewBindings.findChildViewById(rootView, id);
      if (phraseHint == null) {
        break missingId;
      }

      id = R.id.tipInfoContainer;
      // tipInfoContainer is the one id in camelCase here, so the field name matches it unchanged.
      ConstraintLayout tipInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoContainer == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewTrainingTipBinding((LinearLayout) rootView, grammarHintContainer, image,
          leoAnimation, notice, phraseHint, tipInfoContainer, titleBarrier);
    }
    // Example: if notice is absent, id holds R.id.notice and the message ends in id/notice, even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
