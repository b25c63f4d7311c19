/*
 * Holds typed references to the views of the fragment_next_translate_training layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required child by id and
 * only then calls the private constructor, so an instance always holds all four views.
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
import com.quavolio.next.core.ui.view.NextTrainingWordCardView;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

public final class FragmentNextTranslateTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final NextTrainingWordCardView trainingWordCard;

  private FragmentNextTranslateTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull TextView hintText,
      @NonNull LeoPreLoader loader, @NonNull NextTrainingWordCardView trainingWordCard) {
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
  public static FragmentNextTranslateTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextTranslateTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. The parent only supplies layout params, and attaching during inflation
    // would make LayoutInflater return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_next_translate_training, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextTranslateTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view. For example,
    // if buttons is found but hint_text is absent, id is R.id.hint_text and the later lookups
    // never run.
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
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
      NextTrainingWordCardView trainingWordCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingWordCard == null) {
        break missingId;
      }

      // The cast means the layout root must be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentNextTranslateTrainingBinding((ConstraintLayout) rootView, buttons,
          hintText, loader, trainingWordCard);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
