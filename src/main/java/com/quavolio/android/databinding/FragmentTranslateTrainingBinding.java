/*
 * Gives typed access to the fragment_translate_training layout: answer buttons, a hint text, a
 * loader and a word card. Both inflate paths end in bind, which finds the four children by ID in
 * order. bind builds the object only when all four are present and otherwise throws naming the
 * first missing one.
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

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.TrainingWordCardView;
import com.quavolio.commonui.view.answer_option_buttons.AnswerOptionButtonsView;

public final class FragmentTranslateTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerOptionButtonsView buttons;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final TrainingWordCardView trainingWordCard;

  /**
   * Private so the four child fields are set only by bind, and are therefore never null.
   */
  private FragmentTranslateTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerOptionButtonsView buttons, @NonNull TextView hintText,
      @NonNull LeoPreLoader loader, @NonNull TrainingWordCardView trainingWordCard) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.hintText = hintText;
    this.loader = loader;
    this.trainingWordCard = trainingWordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params against it while
    // still returning the inflated root.
    View root = inflater.inflate(R.layout.fragment_translate_training, parent, false);
    // A true attachToParent needs a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the return and falls through to the error path.
    missingId: {
      // Example: if hint_text is missing, buttons is found, hintText is null, and the break leaves
      // id as R.id.hint_text, so loader and trainingWordCard are never looked up.
      id = R.id.buttons;
      AnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.trainingWordCard;
      TrainingWordCardView trainingWordCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingWordCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentTranslateTrainingBinding((ConstraintLayout) rootView, buttons, hintText,
          loader, trainingWordCard);
    }
    // The ID number is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
