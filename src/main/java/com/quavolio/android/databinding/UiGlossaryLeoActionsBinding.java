/*
 * Gives typed access to a button and a text view inside the ui_glossary_leo_actions layout, whose
 * root must be a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up
 * btn_to_trainings and then text_to_trainings and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.quavolio.android.widget.RichTextView;

public final class UiGlossaryLeoActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * UiGlossaryLeoActionsSw600dpBinding binds the same btn_to_trainings id, but only this binding
   * has textToTrainings, so code shared by both can rely only on the button.
   */
  @NonNull
  public final RichTextButton btnToTrainings;

  @NonNull
  public final RichTextView textToTrainings;

  private UiGlossaryLeoActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnToTrainings, @NonNull RichTextView textToTrainings) {
    this.rootView = rootView;
    this.btnToTrainings = btnToTrainings;
    this.textToTrainings = textToTrainings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlossaryLeoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlossaryLeoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_glossary_leo_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlossaryLeoActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // If both views are missing, id still holds R.id.btn_to_trainings at the break, so only that
    // id is reported.
    missingId: {
      id = R.id.btn_to_trainings;
      RichTextButton btnToTrainings = ViewBindings.findChildViewById(rootView, id);
      if (btnToTrainings == null) {
        break missingId;
      }

      id = R.id.text_to_trainings;
      RichTextView textToTrainings = ViewBindings.findChildViewById(rootView, id);
      if (textToTrainings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiGlossaryLeoActionsBinding((LinearLayout) rootView, btnToTrainings,
          textToTrainings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
