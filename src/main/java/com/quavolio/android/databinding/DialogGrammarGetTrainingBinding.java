/*
 * Binds the grammar training dialog layout, whose root is a ConstraintLayout, to typed fields for
 * its error view, loader, loader frame and toolbar. Either inflate overload ends in bind, which
 * looks up the four children in order and builds the immutable binding through the private
 * constructor. An absent id stops construction with an exception that names it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class DialogGrammarGetTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private DialogGrammarGetTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader loader,
      @NonNull FrameLayout loaderLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrammarGetTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from its XML attributes
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrammarGetTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind must
    // cast to ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_grammar_get_training, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrammarGetTrainingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null skips every lookup after it.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type therefore
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogGrammarGetTrainingBinding((ConstraintLayout) rootView, errorView, loader,
          loaderLayout, toolbar);
    }
    // Example: if loader_layout is absent, error_view and loader are found first, id stays at
    // R.id.loader_layout, and the message ends with id/loader_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
