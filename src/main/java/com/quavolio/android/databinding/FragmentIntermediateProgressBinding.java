/*
 * Binds the intermediate progress screen, whose root is a CoordinatorLayout, to nine typed child
 * references: two text views, an error view, a progress bar, four AppCompat buttons and an image
 * button. inflate builds the tree and delegates to bind. bind looks the children up by id in
 * declaration order and returns only when all nine are found. A missing child throws
 * NullPointerException naming it, so holders of an instance never see a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentIntermediateProgressBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton toCatalogScreen;

  @NonNull
  public final AppCompatButton toGrammarScreen;

  @NonNull
  public final AppCompatButton toHomeScreen;

  @NonNull
  public final ImageButton toProfileButton;

  @NonNull
  public final AppCompatButton toRepeatTraining;

  @NonNull
  public final TextView userIdTextView;

  private FragmentIntermediateProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView balanceTextView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton toCatalogScreen,
      @NonNull AppCompatButton toGrammarScreen, @NonNull AppCompatButton toHomeScreen,
      @NonNull ImageButton toProfileButton, @NonNull AppCompatButton toRepeatTraining,
      @NonNull TextView userIdTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.toCatalogScreen = toCatalogScreen;
    this.toGrammarScreen = toGrammarScreen;
    this.toHomeScreen = toHomeScreen;
    this.toProfileButton = toProfileButton;
    this.toRepeatTraining = toRepeatTraining;
    this.userIdTextView = userIdTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntermediateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot into its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntermediateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the call returns the layout root itself;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_intermediate_progress, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntermediateProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the throw, so no
    // partly filled instance can be returned.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toCatalogScreen;
      AppCompatButton toCatalogScreen = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogScreen == null) {
        break missingId;
      }

      id = R.id.toGrammarScreen;
      AppCompatButton toGrammarScreen = ViewBindings.findChildViewById(rootView, id);
      if (toGrammarScreen == null) {
        break missingId;
      }

      id = R.id.toHomeScreen;
      AppCompatButton toHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (toHomeScreen == null) {
        break missingId;
      }

      id = R.id.toProfileButton;
      ImageButton toProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (toProfileButton == null) {
        break missingId;
      }

      id = R.id.toRepeatTraining;
      AppCompatButton toRepeatTraining = ViewBindings.findChildViewById(rootView, id);
      if (toRepeatTraining == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      TextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      // This return is the only place an instance is built. The cast fails with ClassCastException
      // if the inflated root is not a CoordinatorLayout.
      return new FragmentIntermediateProgressBinding((CoordinatorLayout) rootView, balanceTextView,
          errorView, progressBar, toCatalogScreen, toGrammarScreen, toHomeScreen, toProfileButton,
          toRepeatTraining, userIdTextView);
    }
    // Reports only the first missing id in lookup order. If both progressBar and userIdTextView
    // are absent, only progressBar is named, because the lookup stops before userIdTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
