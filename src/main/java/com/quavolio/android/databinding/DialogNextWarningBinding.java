/*
 * Binds the warning dialog layout, whose root is a ConstraintLayout, to typed fields for its
 * cancel button, message text and submit button. Both inflate overloads end in bind, which looks
 * up the three children in a fixed order. It either builds the binding with all of them or throws,
 * naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogNextWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatButton submitButton;

  private DialogNextWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView dialogText,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogText = dialogText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the root's layout_ attributes are not
    // applied until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a requested
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.dialog_next_warning, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root happens after the lookups, so a root of the wrong type throws
      // ClassCastException even when all children are present.
      return new DialogNextWarningBinding((ConstraintLayout) rootView, cancelButton, dialogText,
          submitButton);
    }
    // Example: with submit_button missing, cancel_button and dialog_text are found, id is left at
    // R.id.submit_button, and the message ends with id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
