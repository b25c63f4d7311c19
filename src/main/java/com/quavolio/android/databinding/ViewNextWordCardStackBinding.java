/*
 * Provides typed handles for the view_next_word_card_stack layout: a MotionLayout root containing
 * two NextWordCardView children, a top card and a bottom card. Layouts come from the inflate
 * overloads or the caller, and bind finds both cards and returns them together with the root,
 * which it also exposes as motionLayout. A missing card stops bind with an exception naming the id
 * it looked for.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextWordCardView;

public final class ViewNextWordCardStackBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final NextWordCardView bottomCard;

  /**
   * Refers to the root itself, so it is the same MotionLayout that getRoot() returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NextWordCardView topCard;

  private ViewNextWordCardStackBinding(@NonNull MotionLayout rootView,
      @NonNull NextWordCardView bottomCard, @NonNull MotionLayout motionLayout,
      @NonNull NextWordCardView topCard) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.motionLayout = motionLayout;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextWordCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container: the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextWordCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding the root to it is done in the branch
    // below.
    View root = inflater.inflate(R.layout.view_next_word_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextWordCardStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_card;
      // The bottom card is looked up first, so if both cards are absent the error names
      // bottom_card.
      NextWordCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      // A cast, not a search; if the root is not a MotionLayout this throws ClassCastException
      // before top_card is checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.top_card;
      NextWordCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      return new ViewNextWordCardStackBinding((MotionLayout) rootView, bottomCard, motionLayout,
          topCard);
    }
    // id holds whichever lookup returned null, so its resource name identifies the missing card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
