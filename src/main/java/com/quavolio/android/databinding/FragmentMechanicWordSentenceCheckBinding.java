/*
 * Binds the fragment_mechanic_word_sentence_check layout, rooted at a NestedScrollView, to typed
 * fields for answer buttons, an answer entry view, two text views and an included hint block. bind
 * does not keep the hint as a plain view. It wraps the found view in a
 * ViewSuggestTrainingNewBinding, so callers reach the hint's inner views through that nested
 * object. Lookups run in a fixed order, and the first missing id ends the call with an exception
 * naming it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;
import com.quavolio.next.ui.training.v2.presentation.components.TrainingEnterAnswerView;

public final class FragmentMechanicWordSentenceCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final TrainingEnterAnswerView enterView;

  /**
   * Holds the nested binding that bind built from the view with id hint, not that view itself.
   */
  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView translate;

  private FragmentMechanicWordSentenceCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull TrainingEnterAnswerView enterView,
      @NonNull ViewSuggestTrainingNewBinding hint, @NonNull TextView skipBtn,
      @NonNull TextView translate) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.enterView = enterView;
    this.hint = hint;
    this.skipBtn = skipBtn;
    this.translate = translate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicWordSentenceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicWordSentenceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mechanic_word_sentence_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicWordSentenceCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.enter_view;
      TrainingEnterAnswerView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.hint;
      // Fetched as a plain View because only its presence is checked here; its typed contents are
      // bound by the nested call below.
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      // Runs before skipBtn and translate are looked up, so an exception thrown inside the nested
      // bind surfaces first and those later ids are never checked.
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; the constructor gets the hint binding in place
      // of the hint view.
      return new FragmentMechanicWordSentenceCheckBinding((NestedScrollView) rootView, buttons,
          enterView, binding_hint, skipBtn, translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
