/*
 * Binds the fragment_training_quiz layout under a ConstraintLayout root, exposing the
 * answer-option buttons view, a title, a description and an animation view. inflate builds the
 * tree and hands it to bind. bind finds the four ids in order and throws a NullPointerException
 * naming the first one absent. The fields are final and set once by the private constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

public final class FragmentTrainingQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as one compound view; this binding has no separate field for anything inside it.
   */
  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView leoAnimation;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentTrainingQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull TextView description,
      @NonNull LottieAnimationView leoAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.description = description;
    this.leoAnimation = leoAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_training_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress. If description is missing, buttons has already been
    // found, the break leaves id at R.id.description, and leo_animation and title are never
    // searched.
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leo_animation;
      LottieAnimationView leoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leoAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException here.
      return new FragmentTrainingQuizBinding((ConstraintLayout) rootView, buttons, description,
          leoAnimation, title);
    }
    // Only a break reaches this, turning the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
