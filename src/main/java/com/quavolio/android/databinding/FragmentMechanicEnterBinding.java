/*
 * Gives typed access to the fragment_mechanic_enter layout: a check button, an input view, a
 * loader, and message and task text views under a ConstraintLayout root. The inflate overloads
 * create the hierarchy and pass its root to bind. bind resolves all five children by id and either
 * returns a fully populated holder or throws for the first id it cannot resolve.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.grammar.GrammarTrainingInputView;

public final class FragmentMechanicEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton check;

  @NonNull
  public final GrammarTrainingInputView input;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView task;

  private FragmentMechanicEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton check, @NonNull GrammarTrainingInputView input,
      @NonNull LeoPreLoader loader, @NonNull MaterialTextView message,
      @NonNull MaterialTextView task) {
    this.rootView = rootView;
    this.check = check;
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
  public static FragmentMechanicEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root with no parent LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not the parent. Attaching,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mechanic_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in id before searching, so a break out of this block carries the id
    // of the missing view. Steps after that first failure never run.
    missingId: {
      id = R.id.check;
      AppCompatButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentMechanicEnterBinding((ConstraintLayout) rootView, check, input, loader,
          message, task);
    }
    // Only a break reaches this line. For example, a layout without a view for R.id.loader fails
    // after check and input succeed, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
