/*
 * Binds the fragment_mechanic_choose layout's ConstraintLayout root to five children: answer
 * option buttons, a grammar input view, a loader and two material text views. inflate builds the
 * tree without attaching it through the inflater, optionally adds it to parent, and passes the
 * root to bind. bind resolves each child by ID and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing child.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;
import com.quavolio.next.core.ui.view.grammar.GrammarTrainingInputView;

public final class FragmentMechanicChooseBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final GrammarTrainingInputView input;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView task;

  private FragmentMechanicChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull GrammarTrainingInputView input,
      @NonNull LeoPreLoader loader, @NonNull MaterialTextView message,
      @NonNull MaterialTextView task) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.input = input;
    this.loader = loader;
    this.message = message;
    this.task = task;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent; attaching is
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mechanic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // The five lookups run in field order, and the first null ends the block, so only one
      // missing ID is ever reported.
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.input;
      GrammarTrainingInputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.task;
      MaterialTextView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentMechanicChooseBinding((ConstraintLayout) rootView, buttons, input, loader,
          message, task);
    }
    // For example, if loader is absent, buttons and input are found, the third lookup breaks, and
    // the message ends with package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
