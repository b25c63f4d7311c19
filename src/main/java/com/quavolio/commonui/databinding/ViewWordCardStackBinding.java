/*
 * Binds the word card stack: a MotionLayout root holding two WordCardView children, with the root
 * also exposed as motionLayout. inflate builds the layout and delegates to bind, which finds
 * bottom_card and top_card below the root and throws a NullPointerException naming the first one
 * absent. Both cards are required, so a returned binding always has both.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;
import com.quavolio.commonui.view.WordCardView;

public final class ViewWordCardStackBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final WordCardView bottomCard;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final WordCardView topCard;

  private ViewWordCardStackBinding(@NonNull MotionLayout rootView,
      @NonNull WordCardView bottomCard, @NonNull MotionLayout motionLayout,
      @NonNull WordCardView topCard) {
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
  public static ViewWordCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce suitable layout params; attaching happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.view_word_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordCardStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_card;
      WordCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      // motionLayout is the root cast once more, so it is the same object getRoot() returns. If
      // the root is not a MotionLayout, this cast fails with ClassCastException before top_card is
      // looked up.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.top_card;
      WordCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      return new ViewWordCardStackBinding((MotionLayout) rootView, bottomCard, motionLayout,
          topCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
