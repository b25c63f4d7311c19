/*
 * Holds typed references to the views of the fragment_user_interests layout: a toolbar, title and
 * message texts, a list of interests, an update button, a loader and an error view. bind resolves
 * the seven children by ID, in a fixed order, from an already inflated root. It returns a fully
 * populated object or throws for the first missing ID. The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentUserInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * A RecyclerView whose adapter and layout manager are not set here; this class only finds it.
   */
  @NonNull
  public final RecyclerView interests;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private FragmentUserInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView interests,
      @NonNull LeoPreLoader loader, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.interests = interests;
    this.loader = loader;
    this.message = message;
    this.title = title;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_user_interests, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInterestsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, carrying its ID in id to the error path below.
    missingId: {
      // Order matters for error reporting: error_view is checked first, so if it and update_button
      // are both missing, only error_view is named.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.interests;
      RecyclerView interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is found only as a typed view; no menu or navigation is set here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_button;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, after all seven
      // lookups have passed.
      return new FragmentUserInterestsBinding((ConstraintLayout) rootView, errorView, interests,
          loader, message, title, toolbar, updateButton);
    }
    // Runs only after a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
