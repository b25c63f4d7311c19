/*
 * Inflates or wraps the word_selection_fragment layout under a ConstraintLayout root and binds
 * eight children as typed fields. Six are plain views, including project views such as ErrorView,
 * LeoPreLoader and ProgressBarView. Two are included sub-layouts, held as their own binding
 * objects built by calling those bindings' bind on the found view. Lookups run in a fixed order
 * and stop at the first absent id; a nested bind runs as soon as its view is found, before later
 * ids are checked.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.databinding.LayoutCardStackWithControlBinding;
import com.quavolio.commonui.databinding.LayoutWordsChosenBinding;
import com.quavolio.commonui.view.ProgressBarView;

public final class WordSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding, not a View; its views are reached through its own fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final LayoutCardStackWithControlBinding cardStackWithControl;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also a nested binding, built from the view found under words_chosen_view.
   */
  @NonNull
  public final LayoutWordsChosenBinding wordsChosenView;

  /**
   * Private; called only from bind once all lookups and both nested binds have succeeded.
   */
  private WordSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutCardStackWithControlBinding cardStackWithControl,
      @NonNull ErrorView errorView, @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull ProgressBarView progressBar, @NonNull Toolbar toolbar,
      @NonNull LayoutWordsChosenBinding wordsChosenView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardStackWithControl = cardStackWithControl;
    this.errorView = errorView;
    this.hintText = hintText;
    this.loader = loader;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.wordsChosenView = wordsChosenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the fragment layout's
    // root; with attachToParent true the parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.word_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_stack_with_control;
      // Found as a plain View because the id marks an included layout whose root type is set by
      // that layout, not by this one.
      View cardStackWithControl = ViewBindings.findChildViewById(rootView, id);
      if (cardStackWithControl == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates uncaught, so app_bar has passed but
      // error_view and later ids are not yet checked.
      LayoutCardStackWithControlBinding binding_cardStackWithControl = LayoutCardStackWithControlBinding.bind(cardStackWithControl);

      id = R.id.error_view;
      // This is com.quavolio.android.view.ErrorView. If the layout uses a different ErrorView
      // class, this assignment throws ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBarView comes from the commonui module, while loader's LeoPreLoader comes from
      // this app's view package; both must match the classes used in the layout or the assignment
      // throws ClassCastException.
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.words_chosen_view;
      View wordsChosenView = ViewBindings.findChildViewById(rootView, id);
      if (wordsChosenView == null) {
        break missingId;
      }
      // Same pattern as card_stack_with_control; this nested bind runs last, after all plain views
      // are found.
      LayoutWordsChosenBinding binding_wordsChosenView = LayoutWordsChosenBinding.bind(wordsChosenView);

      // The root handed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new WordSelectionFragmentBinding((ConstraintLayout) rootView, appBar,
          binding_cardStackWithControl, errorView, hintText, loader, progressBar, toolbar,
          binding_wordsChosenView);
    }
    // Names the id of the first plain lookup that returned null, such as one ending in
    // "id/hint_text"; failures inside a nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
