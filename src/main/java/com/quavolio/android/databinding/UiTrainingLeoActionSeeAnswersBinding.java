/*
 * Binds the ui_training_leo_action_see_answers layout, a LinearLayout root with a single
 * RichTextButton, btnSeeAnswers. The inflate overloads build the tree and pass it to bind, which
 * returns a binding only if the button is found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class UiTrainingLeoActionSeeAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnSeeAnswers;

  private UiTrainingLeoActionSeeAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnSeeAnswers) {
    this.rootView = rootView;
    this.btnSeeAnswers = btnSeeAnswers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoActionSeeAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoActionSeeAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The root is added to parent afterwards only when attachToParent
    // is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_training_leo_action_see_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoActionSeeAnswersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With one required view, the block either reaches the constructor or breaks with id equal to
    // R.id.btn_see_answers, which the exception then names.
    missingId: {
      id = R.id.btn_see_answers;
      RichTextButton btnSeeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAnswers == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown after the button was found.
      return new UiTrainingLeoActionSeeAnswersBinding((LinearLayout) rootView, btnSeeAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
