/*
 * Gives typed access to the fragment_mechanic_make layout: an input view, a loader, message and
 * task text views, and a character input view, all under a ConstraintLayout root. inflate builds
 * the hierarchy and hands it to bind. bind resolves the five children by id and returns a holder
 * only when every one is found, so callers can use its fields without null checks.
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
import com.quavolio.next.core.ui.view.grammar.GrammarTrainingInputView;
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputView;

public final class FragmentMechanicMakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrammarTrainingInputView input;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView task;

  @NonNull
  public final NextCharacterInputView wordList;

  private FragmentMechanicMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrammarTrainingInputView input, @NonNull LeoPreLoader loader,
      @NonNull MaterialTextView message, @NonNull MaterialTextView task,
      @NonNull NextCharacterInputView wordList) {
    this.rootView = rootView;
    this.input = input;
    this.loader = loader;
    this.message = message;
    this.task = task;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching is done below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mechanic_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicMakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the id being searched is stored in id. A null result breaks out with
    // that id still set, and later lookups are skipped.
    missingId: {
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

      id = R.id.word_list;
      NextCharacterInputView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentMechanicMakeBinding((ConstraintLayout) rootView, input, loader, message,
          task, wordList);
    }
    // Example: a layout lacking word_list passes the first four lookups, then breaks with id equal
    // to R.id.word_list, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
