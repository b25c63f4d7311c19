/*
 * Gives typed access to the fragment_user_name layout: a title, a description, a name input, a
 * continue button, a loader and an error view. bind finds the six children by ID in a fixed order
 * and creates the object only if none is missing. If one is missing, bind throws naming the first
 * missing ID. Both inflate overloads inflate the layout, attach it if asked, and delegate to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.ui.components.LeoButton;

public final class FragmentUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoButton buttonContinue;

  @NonNull
  public final TextView description;

  /**
   * Only the field is provided; reading or validating the entered text happens outside this class.
   */
  @NonNull
  public final EditText enterName;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so every instance comes from bind with all six children present.
   */
  private FragmentUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeoButton buttonContinue, @NonNull TextView description,
      @NonNull EditText enterName, @NonNull ErrorView errorView,
      @NonNull LeoPreLoader leoPreLoader, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.description = description;
    this.enterName = enterName;
    this.errorView = errorView;
    this.leoPreLoader = leoPreLoader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated view; an optional parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_user_name, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the error path.
    missingId: {
      // Checked first, so if button_continue is missing it is the ID reported, even when later
      // ones are also missing.
      id = R.id.button_continue;
      LeoButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enter_name;
      EditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // id is reassigned for each lookup, so after a break it names the view not found, for
      // example R.id.leoPreLoader if only the loader is absent.
      id = R.id.leoPreLoader;
      LeoPreLoader leoPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (leoPreLoader == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new FragmentUserNameBinding((ConstraintLayout) rootView, buttonContinue, description,
          enterName, errorView, leoPreLoader, title);
    }
    // The numeric ID is turned into its resource name so the message shows the layout's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
