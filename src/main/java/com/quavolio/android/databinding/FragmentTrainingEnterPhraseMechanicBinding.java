/*
 * Binds the fragment_training_enter_phrase_mechanic layout, whose ConstraintLayout root holds a
 * continue button, an answer-entry view, a hint section and a translation text. The hint section
 * is not a single widget. bind finds its root view and wraps it in a
 * ViewSuggestTrainingNewBinding, so its own children are reached through the hint field. bind
 * throws on the first required id it cannot find, and inflate always funnels into bind.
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
import com.quavolio.next.common.ui.view.NextButtonView;
import com.quavolio.next.ui.training.v2.presentation.components.TrainingEnterAnswerView;

public final class FragmentTrainingEnterPhraseMechanicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextButtonView continueButton;

  @NonNull
  public final TrainingEnterAnswerView enterView;

  /**
   * A nested binding object rather than a View; its getRoot gives the view found under R.id.hint.
   */
  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final TextView translate;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument.
   */
  private FragmentTrainingEnterPhraseMechanicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextButtonView continueButton, @NonNull TrainingEnterAnswerView enterView,
      @NonNull ViewSuggestTrainingNewBinding hint, @NonNull TextView translate) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.enterView = enterView;
    this.hint = hint;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingEnterPhraseMechanicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingEnterPhraseMechanicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_training_enter_phrase_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingEnterPhraseMechanicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.continue_button;
      NextButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enter_view;
      TrainingEnterAnswerView enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      // The hint is first found as a plain View and checked for null. Only then is it passed to
      // the nested binding's bind, so a missing hint is reported under R.id.hint.
      id = R.id.hint;
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The nested hint binding is stored in place of
      // the raw view.
      return new FragmentTrainingEnterPhraseMechanicBinding((ConstraintLayout) rootView,
          continueButton, enterView, binding_hint, translate);
    }
    // Only reachable through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
