/*
 * Exposes three children of the word translate layout: answer option buttons, a LeoPreLoader and a
 * training word card. inflate inflates without attaching, optionally adds the root to a parent,
 * and calls bind. bind resolves the three children in order and either constructs the immutable
 * binding or throws, naming the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.NextTrainingWordCardView;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_word_translate_v2: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentWordTranslateV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final NextTrainingWordCardView wordCard;

  /**
   * Reached only through bind, so no argument can be null.
   */
  private FragmentWordTranslateV2Binding(@NonNull ConstraintLayout rootView, @NonNull NextAnswerOptionButtonsView buttons, @NonNull LeoPreLoader loader, @NonNull NextTrainingWordCardView wordCard) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.loader = loader;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordTranslateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned View is the layout root. The
    // manual addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_word_translate_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordTranslateV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child. For example,
    // when buttons and loader exist but wordCard does not, id equals R.id.wordCard.
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wordCard;
      NextTrainingWordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentWordTranslateV2Binding((ConstraintLayout) rootView, buttons, loader, wordCard);
    }
    // getResourceName converts the id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
