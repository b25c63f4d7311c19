/*
 * Binds the v_sprint_mechanic_button layout, a LinearLayout holding a correct-answer view and an
 * error-answer view. inflate builds the tree and may attach it, then bind finds both views by id
 * and returns them with the root. Both fields are typed as plain View, so the layout may use any
 * view class for them, and callers need their own cast for anything beyond View methods.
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

public final class VSprintMechanicButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bttSprintCorrectAnswer;

  @NonNull
  public final View bttSprintErrorAnswer;

  private VSprintMechanicButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View bttSprintCorrectAnswer, @NonNull View bttSprintErrorAnswer) {
    this.rootView = rootView;
    this.bttSprintCorrectAnswer = bttSprintCorrectAnswer;
    this.bttSprintErrorAnswer = bttSprintErrorAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSprintMechanicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSprintMechanicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent is only a source of layout params here.
    // It must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_sprint_mechanic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSprintMechanicButtonBinding bind(@NonNull View rootView) {
    int id;
    // Here the lookup passes id itself, so id and the searched view always match. A missing
    // correct-answer view is reported before the error-answer view is searched.
    missingId: {
      id = R.id.bttSprintCorrectAnswer;
      View bttSprintCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bttSprintCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.bttSprintErrorAnswer;
      View bttSprintErrorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bttSprintErrorAnswer == null) {
        break missingId;
      }

      return new VSprintMechanicButtonBinding((LinearLayout) rootView, bttSprintCorrectAnswer,
          bttSprintErrorAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
