/*
 * Holds typed references to the fragment_mechanic_correct_incorrect layout: a ConstraintLayout
 * root with two image buttons, two text views and a FlexboxLayout. inflate creates the view
 * hierarchy and always passes it to bind. bind checks that all five children exist and builds the
 * holder from them, or it throws with the name of the first child it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavolio.android.R;

public final class FragmentMechanicCorrectIncorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton correctButton;

  @NonNull
  public final AppCompatImageButton incorrectButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final FlexboxLayout sentenceLayout;

  private FragmentMechanicCorrectIncorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton correctButton,
      @NonNull AppCompatImageButton incorrectButton, @NonNull TextView question,
      @NonNull TextView sentence, @NonNull FlexboxLayout sentenceLayout) {
    this.rootView = rootView;
    this.correctButton = correctButton;
    this.incorrectButton = incorrectButton;
    this.question = question;
    this.sentence = sentence;
    this.sentenceLayout = sentenceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicCorrectIncorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicCorrectIncorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's LayoutParams. Attaching is done separately so that
    // the value returned here is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_mechanic_correct_incorrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicCorrectIncorrectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it identifies the failing view. Views
    // are checked in the order listed, and checking stops at the first null.
    missingId: {
      id = R.id.correct_button;
      AppCompatImageButton correctButton = ViewBindings.findChildViewById(rootView, id);
      if (correctButton == null) {
        break missingId;
      }

      id = R.id.incorrect_button;
      AppCompatImageButton incorrectButton = ViewBindings.findChildViewById(rootView, id);
      if (incorrectButton == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.sentence;
      TextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.sentence_layout;
      FlexboxLayout sentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentenceLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new FragmentMechanicCorrectIncorrectBinding((ConstraintLayout) rootView, correctButton,
          incorrectButton, question, sentence, sentenceLayout);
    }
    // Example: if correct_button is found but incorrect_button is not, the loop breaks with id
    // equal to R.id.incorrect_button, and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
