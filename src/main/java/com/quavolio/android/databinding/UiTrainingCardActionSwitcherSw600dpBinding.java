/*
 * Binds the ui_training_card_action_switcher_sw600dp layout with the same fields as
 * UiTrainingCardActionSwitcherBinding. These are a root ViewSwitcher, a nested
 * answer_next_switcher ViewSwitcher, answer and next IconButtons, and a word_actions FrameLayout.
 * bind resolves the children by id and reuses the root as cardActionSwitcher. inflate creates the
 * tree and then calls bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.IconButton;

public final class UiTrainingCardActionSwitcherSw600dpBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewSwitcher answerNextSwitcher;

  @NonNull
  public final IconButton btnAnswer;

  @NonNull
  public final IconButton btnNext;

  /**
   * Same instance as rootView, exposed publicly, whereas rootView is reachable only via getRoot.
   */
  @NonNull
  public final ViewSwitcher cardActionSwitcher;

  @NonNull
  public final FrameLayout wordActions;

  private UiTrainingCardActionSwitcherSw600dpBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher answerNextSwitcher, @NonNull IconButton btnAnswer,
      @NonNull IconButton btnNext, @NonNull ViewSwitcher cardActionSwitcher,
      @NonNull FrameLayout wordActions) {
    this.rootView = rootView;
    this.answerNextSwitcher = answerNextSwitcher;
    this.btnAnswer = btnAnswer;
    this.btnNext = btnNext;
    this.cardActionSwitcher = cardActionSwitcher;
    this.wordActions = wordActions;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingCardActionSwitcherSw600dpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingCardActionSwitcherSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so this call returns the layout root. parent, if
    // non-null, only contributes layout params until the optional addView below, and a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.ui_training_card_action_switcher_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingCardActionSwitcherSw600dpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The first absent child stops the search and id keeps its value. For example, a tree that has
    // answer_next_switcher but no btn_answer produces an exception naming btn_answer.
    missingId: {
      id = R.id.answer_next_switcher;
      ViewSwitcher answerNextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (answerNextSwitcher == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      IconButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      IconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it cannot be missing. Only a root of
      // another class fails here, with ClassCastException, before word_actions is looked up.
      ViewSwitcher cardActionSwitcher = (ViewSwitcher) rootView;

      id = R.id.word_actions;
      FrameLayout wordActions = ViewBindings.findChildViewById(rootView, id);
      if (wordActions == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and cardActionSwitcher end
      // up as the same object.
      return new UiTrainingCardActionSwitcherSw600dpBinding((ViewSwitcher) rootView,
          answerNextSwitcher, btnAnswer, btnNext, cardActionSwitcher, wordActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
