/*
 * Binds the ui_training_leo_actions layout, a LinearLayout root with a train-again RichTextButton
 * and a ViewStub. bind looks up btn_train_again and stub_see_answers and builds the binding only
 * when both exist. The inflate overloads create the tree and delegate to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class UiTrainingLeoActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnTrainAgain;

  /**
   * References the ViewStub object itself, not what it inflates. After ViewStub.inflate() the stub
   * is removed from the hierarchy and replaced, so this field then no longer points at a view on
   * screen. The inflated content must be taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub stubSeeAnswers;

  private UiTrainingLeoActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnTrainAgain, @NonNull ViewStub stubSeeAnswers) {
    this.rootView = rootView;
    this.btnTrainAgain = btnTrainAgain;
    this.stubSeeAnswers = stubSeeAnswers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. The optional addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_training_leo_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoActionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // btn_train_again is checked first. If it is missing, the stub is never searched and the
    // exception names btn_train_again.
    missingId: {
      id = R.id.btn_train_again;
      RichTextButton btnTrainAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainAgain == null) {
        break missingId;
      }

      id = R.id.stub_see_answers;
      ViewStub stubSeeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (stubSeeAnswers == null) {
        break missingId;
      }

      return new UiTrainingLeoActionsBinding((LinearLayout) rootView, btnTrainAgain,
          stubSeeAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
