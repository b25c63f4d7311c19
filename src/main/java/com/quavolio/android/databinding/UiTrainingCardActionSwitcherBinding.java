/*
 * Binds the ui_training_card_action_switcher layout, whose root is a ViewSwitcher containing a
 * nested ViewSwitcher, two IconButtons and a FrameLayout named word_actions. bind finds four
 * children by id and exposes the root twice, through getRoot and as cardActionSwitcher, so both
 * refer to the same object. Both inflate overloads create the tree and delegate to bind.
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

public final class UiTrainingCardActionSwitcherBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewSwitcher answerNextSwitcher;

  @NonNull
  public final IconButton btnAnswer;

  @NonNull
  public final IconButton btnNext;

  /**
   * Holds the same ViewSwitcher instance as rootView. This field is public, while rootView is
   * reached only through getRoot.
   */
  @NonNull
  public final ViewSwitcher cardActionSwitcher;

  @NonNull
  public final FrameLayout wordActions;

  private UiTrainingCardActionSwitcherBinding(@NonNull ViewSwitcher rootView,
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
  public static UiTrainingCardActionSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingCardActionSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView below, not by the inflater, so the returned
    // root is the switcher itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_training_card_action_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingCardActionSwitcherBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Searches run in the order answer_next_switcher, btn_answer, btn_next, word_actions. The
    // first null exits with id still set to that view's id. For example, a missing btn_next is
    // named even if word_actions is also missing.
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

      // cardActionSwitcher is the root itself, so no lookup or id assignment is made. A root that
      // is not a ViewSwitcher throws ClassCastException here, before word_actions is searched.
      ViewSwitcher cardActionSwitcher = (ViewSwitcher) rootView;

      id = R.id.word_actions;
      FrameLayout wordActions = ViewBindings.findChildViewById(rootView, id);
      if (wordActions == null) {
        break missingId;
      }

      return new UiTrainingCardActionSwitcherBinding((ViewSwitcher) rootView, answerNextSwitcher,
          btnAnswer, btnNext, cardActionSwitcher, wordActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
