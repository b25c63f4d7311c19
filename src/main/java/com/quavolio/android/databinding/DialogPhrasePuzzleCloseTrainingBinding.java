/*
 * Wraps the dialog_phrase_puzzle_close_training layout, a FrameLayout root holding two buttons and
 * two text views, in one object with a final field per child. inflate builds the view tree and
 * hands it to bind. bind resolves every child by id in a fixed order and only constructs the
 * binding when all four are found, so a binding never holds a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogPhrasePuzzleCloseTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonCloseTraining;

  @NonNull
  public final TextView textCloseTrainingMessage;

  @NonNull
  public final TextView textCloseTrainingTitle;

  private DialogPhrasePuzzleCloseTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonCloseTraining,
      @NonNull TextView textCloseTrainingMessage, @NonNull TextView textCloseTrainingTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCloseTraining = buttonCloseTraining;
    this.textCloseTrainingMessage = textCloseTrainingMessage;
    this.textCloseTrainingTitle = textCloseTrainingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhrasePuzzleCloseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhrasePuzzleCloseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets a parent supply layout parameters
    // even when the caller does not want the root attached.
    View root = inflater.inflate(R.layout.dialog_phrase_puzzle_close_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhrasePuzzleCloseTrainingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in field order; for example, if buttonCancel exists but buttonCloseTraining
      // does not, the block is left with id set to R.id.buttonCloseTraining and the message ends
      // with a name of the form package:id/buttonCloseTraining.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        id = R.id.buttonCancel;
        break missingId;
      }

      Button buttonCloseTraining = ViewBindings.findChildViewById(rootView, R.id.buttonCloseTraining);
      if (buttonCloseTraining == null) {
        id = R.id.buttonCloseTraining;
        break missingId;
      }

      TextView textCloseTrainingMessage = ViewBindings.findChildViewById(rootView, R.id.textCloseTrainingMessage);
      if (textCloseTrainingMessage == null) {
        id = R.id.textCloseTrainingMessage;
        break missingId;
      }

      TextView textCloseTrainingTitle = ViewBindings.findChildViewById(rootView, R.id.textCloseTrainingTitle);
      if (textCloseTrainingTitle == null) {
        id = R.id.textCloseTrainingTitle;
        break missingId;
      }

      return new DialogPhrasePuzzleCloseTrainingBinding((FrameLayout) rootView, buttonCancel,
          buttonCloseTraining, textCloseTrainingMessage, textCloseTrainingTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
