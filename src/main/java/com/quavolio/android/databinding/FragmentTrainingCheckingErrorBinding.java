/*
 * Holds typed references to the four required child views of the fragment_training_checking_error
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * view by id and builds the object only when all of them are found; otherwise it throws and names
 * the missing id. Callers reach the tree through getRoot and the widgets through the public final
 * fields, which are set once and never reassigned.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;

public final class FragmentTrainingCheckingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonRepeat;

  @NonNull
  public final ImageView imageCheckingErrors;

  @NonNull
  public final TextView textRemainingAttempts;

  @NonNull
  public final TextView textRemainingWords;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTrainingCheckingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonRepeat, @NonNull ImageView imageCheckingErrors,
      @NonNull TextView textRemainingAttempts, @NonNull TextView textRemainingWords) {
    this.rootView = rootView;
    this.buttonRepeat = buttonRepeat;
    this.imageCheckingErrors = imageCheckingErrors;
    this.textRemainingAttempts = textRemainingAttempts;
    this.textRemainingWords = textRemainingWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCheckingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCheckingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and attaching is left to
    // the check below. When attachToParent is true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_training_checking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCheckingErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first view
    // not found: if buttonRepeat exists but imageCheckingErrors does not, the message reports
    // imageCheckingErrors and the later ids are never searched.
    missingId: {
      id = R.id.buttonRepeat;
      TrainingButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.imageCheckingErrors;
      ImageView imageCheckingErrors = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckingErrors == null) {
        break missingId;
      }

      id = R.id.textRemainingAttempts;
      TextView textRemainingAttempts = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingAttempts == null) {
        break missingId;
      }

      id = R.id.textRemainingWords;
      TextView textRemainingWords = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingWords == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTrainingCheckingErrorBinding((ConstraintLayout) rootView, buttonRepeat,
          imageCheckingErrors, textRemainingAttempts, textRemainingWords);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
