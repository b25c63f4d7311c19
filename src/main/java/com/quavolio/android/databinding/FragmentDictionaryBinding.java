/*
 * Inflates or wraps the fragment_dictionary layout and keeps references to its CoordinatorLayout
 * root, app bar, error view, loader, search text view, toolbar, words list and three nested
 * bindings for the action bottom sheet, status filters and search hint. inflate hands the root to
 * bind, which searches the nine ids one after another, wraps each included layout in its own
 * binding, and throws a NullPointerException naming the first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_dictionary: a CoordinatorLayout root and the views the screen reads.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutDictionaryWordActionBottomsBinding actionsBottomSheet;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LayoutDictionaryStatusFiltersBinding filters;

  @NonNull
  public final LayoutWordSearchHintBinding hintView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView wordsList;

  /**
   * Private so that only bind, after every lookup, can create an instance.
   */
  private FragmentDictionaryBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutDictionaryWordActionBottomsBinding actionsBottomSheet, @NonNull AppBarLayout appBar, @NonNull ErrorView errorView, @NonNull LayoutDictionaryStatusFiltersBinding filters, @NonNull LayoutWordSearchHintBinding hintView, @NonNull LeoPreLoader loader, @NonNull AppCompatTextView searchView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView wordsList) {
    this.rootView = rootView;
    this.actionsBottomSheet = actionsBottomSheet;
    this.appBar = appBar;
    this.errorView = errorView;
    this.filters = filters;
    this.hintView = hintView;
    this.loader = loader;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.wordsList = wordsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which is what
    // bind needs; addView attaches it afterwards when asked and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so breaking out of this labelled block leaves id naming the view
    // whose lookup returned null.
    missingId: {
      id = R.id.actions_bottom_sheet;
      View actionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (actionsBottomSheet == null) {
        break missingId;
      }
      // Only reached after the null check, so the nested bind always gets a real view.
      LayoutDictionaryWordActionBottomsBinding binding_actionsBottomSheet = LayoutDictionaryWordActionBottomsBinding.bind(actionsBottomSheet);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.error_view;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      LayoutDictionaryStatusFiltersBinding binding_filters = LayoutDictionaryStatusFiltersBinding.bind(filters);

      id = R.id.hint_view;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      LayoutWordSearchHintBinding binding_hintView = LayoutWordSearchHintBinding.bind(hintView);

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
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

      // All nine references are in hand; the root must be a CoordinatorLayout or the cast throws.
      return new FragmentDictionaryBinding((CoordinatorLayout) rootView, binding_actionsBottomSheet, appBar, errorView, binding_filters, binding_hintView, loader, searchView, toolbar, wordsList);
    }
    // id still holds the failing id here, e.g. R.id.words_list if only the list is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
