/*
 * Keeps direct references to the views of the ui_training_leo_actions_sw600dp layout: a
 * FrameLayout root, a RichTextButton and a ViewStub. Both inflate overloads load that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The fields are final, so a holder
 * always points at the views found when it was built.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class UiTrainingLeoActionsSw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton btnTrainAgain;

  /**
   * The stub is captured as it is at bind time; once the stub is inflated it leaves the view tree,
   * so this reference no longer points at anything on screen.
   */
  @NonNull
  public final ViewStub stubSeeAnswers;

  private UiTrainingLeoActionsSw600dpBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextButton btnTrainAgain, @NonNull ViewStub stubSeeAnswers) {
    this.rootView = rootView;
    this.btnTrainAgain = btnTrainAgain;
    this.stubSeeAnswers = stubSeeAnswers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoActionsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoActionsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root its layout parameters, so bind
    // always gets the layout's own root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ui_training_leo_actions_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoActionsSw600dpBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the view that was absent and skips the
    // return, so the code after the block can name it.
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

      return new UiTrainingLeoActionsSw600dpBinding((FrameLayout) rootView, btnTrainAgain,
          stubSeeAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
