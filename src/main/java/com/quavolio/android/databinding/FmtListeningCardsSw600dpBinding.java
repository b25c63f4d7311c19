/*
 * Wraps a listening-cards layout variant with two ViewSwitchers, answer and next buttons, a
 * CardGallery and an optional word-actions frame. bind checks the five required views in field
 * order and throws a NullPointerException naming the first one absent, while wordActions is looked
 * up without a check and may stay null.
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

import com.quavolio.android.R;
import com.quavolio.android.view.CardGallery;

public final class FmtListeningCardsSw600dpBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind needs no cast and accepts a root of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewSwitcher answerNextSwitcher;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View btnAnswer;

  @NonNull
  public final View btnNext;

  @NonNull
  public final ViewSwitcher cardActionSwitcher;

  @NonNull
  public final CardGallery viewGallery;

  /**
   * Callers must null-check this field; bind stores whatever the lookup returned.
   */
  @Nullable
  public final FrameLayout wordActions;

  private FmtListeningCardsSw600dpBinding(@NonNull View rootView,
      @NonNull ViewSwitcher answerNextSwitcher, @NonNull View btnAnswer, @NonNull View btnNext,
      @NonNull ViewSwitcher cardActionSwitcher, @NonNull CardGallery viewGallery,
      @Nullable FrameLayout wordActions) {
    this.rootView = rootView;
    this.answerNextSwitcher = answerNextSwitcher;
    this.btnAnswer = btnAnswer;
    this.btnNext = btnNext;
    this.cardActionSwitcher = cardActionSwitcher;
    this.viewGallery = viewGallery;
    this.wordActions = wordActions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtListeningCardsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtListeningCardsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fmt_listening_cards_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtListeningCardsSw600dpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answer_next_switcher;
      ViewSwitcher answerNextSwitcher = rootView.findViewById(id);
      if (answerNextSwitcher == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      View btnAnswer = rootView.findViewById(id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      View btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_action_switcher;
      ViewSwitcher cardActionSwitcher = rootView.findViewById(id);
      if (cardActionSwitcher == null) {
        break missingId;
      }

      id = R.id.view_gallery;
      CardGallery viewGallery = rootView.findViewById(id);
      if (viewGallery == null) {
        break missingId;
      }

      // Optional view: may be absent in this layout.
      id = R.id.word_actions;
      // This lookup has no null check, so it never reaches the throw below; reaching the throw
      // means one of the five views above was missing.
      FrameLayout wordActions = rootView.findViewById(id);

      // rootView is passed unchanged, so no cast can fail at this step.
      return new FmtListeningCardsSw600dpBinding(rootView, answerNextSwitcher, btnAnswer, btnNext,
          cardActionSwitcher, viewGallery, wordActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
