/*
 * Gives typed access to the jungle finish layout: a next button, a percent text, a relative layout
 * and two RichTextView fields for the congratulations and learned texts. inflate builds the tree
 * and passes it to bind. bind checks the five children in order and returns only when every one is
 * found. A missing child raises NullPointerException naming its id, and the root must be a
 * ConstraintLayout for the final cast.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FragmentJungleFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final RelativeLayout relativePercentImageWithText;

  @NonNull
  public final RichTextView textCongratulations;

  @NonNull
  public final RichTextView textLearned;

  private FragmentJungleFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull TextView percentText,
      @NonNull RelativeLayout relativePercentImageWithText,
      @NonNull RichTextView textCongratulations, @NonNull RichTextView textLearned) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.percentText = percentText;
    this.relativePercentImageWithText = relativePercentImageWithText;
    this.textCongratulations = textCongratulations;
    this.textLearned = textLearned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJungleFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJungleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_jungle_finish, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJungleFinishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each lookup either assigns a non-null local or breaks out, so the constructor call at the
    // end only ever receives non-null views.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.relativePercentImageWithText;
      RelativeLayout relativePercentImageWithText = ViewBindings.findChildViewById(rootView, id);
      if (relativePercentImageWithText == null) {
        break missingId;
      }

      id = R.id.textCongratulations;
      RichTextView textCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (textCongratulations == null) {
        break missingId;
      }

      id = R.id.textLearned;
      RichTextView textLearned = ViewBindings.findChildViewById(rootView, id);
      if (textLearned == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout, even though
      // all five children were found.
      return new FragmentJungleFinishBinding((ConstraintLayout) rootView, buttonNext, percentText,
          relativePercentImageWithText, textCongratulations, textLearned);
    }
    // The first child missing in lookup order is the one named; later missing children are never
    // looked up and go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
