/*
 * Binds the word-search screen layout. It exposes the search field, toolbar, result list, loader
 * and error view, plus two included blocks for the hint and the empty-result state. inflate
 * creates the views and passes the root to bind. bind checks each of the seven children in order
 * and throws on the first one missing. The two included blocks are wrapped in their own bindings
 * as soon as each is found, so their checks run in between the other lookups.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.core.ui.view.WordSearchView;

public final class FragmentWordSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the empty-result block, built from the view under
   * R.id.empty_result.
   */
  @NonNull
  public final LayoutWordSearchEmptyResultBinding emptyResult;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the nested binding for the hint block, built from the view under R.id.hint_view.
   */
  @NonNull
  public final LayoutWordSearchHintBinding hintView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final WordSearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView wordsList;

  /**
   * Private; only bind calls it, after all seven lookups and both nested binds have completed.
   */
  private FragmentWordSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWordSearchEmptyResultBinding emptyResult, @NonNull ErrorView errorView,
      @NonNull LayoutWordSearchHintBinding hintView, @NonNull LeoPreLoader loader,
      @NonNull WordSearchView searchView, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView wordsList) {
    this.rootView = rootView;
    this.emptyResult = emptyResult;
    this.errorView = errorView;
    this.hintView = hintView;
    this.loader = loader;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.wordsList = wordsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is handled separately so both paths
    // pass the same root to bind.
    View root = inflater.inflate(R.layout.fragment_word_search, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is empty_result, error_view, hint_view, loader, search_view, toolbar,
      // words_list. If search_view is missing, the four earlier lookups and both nested binds have
      // already run, and id holds R.id.search_view at the break.
      id = R.id.empty_result;
      View emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates immediately, before error_view is looked
      // up.
      LayoutWordSearchEmptyResultBinding binding_emptyResult = LayoutWordSearchEmptyResultBinding.bind(emptyResult);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      // The hint block is bound only after error_view has been found. A missing error_view
      // therefore stops the process before this line.
      LayoutWordSearchHintBinding binding_hintView = LayoutWordSearchHintBinding.bind(hintView);

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search_view;
      WordSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.words_list;
      RecyclerView wordsList = ViewBindings.findChildViewById(rootView, id);
      if (wordsList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWordSearchBinding((ConstraintLayout) rootView, binding_emptyResult, errorView,
          binding_hintView, loader, searchView, toolbar, wordsList);
    }
    // Runs only after a break and turns the last assigned id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
