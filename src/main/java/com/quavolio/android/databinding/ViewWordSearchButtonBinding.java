/*
 * Binds the word-search layout: a ConstraintLayout root holding a clear icon, a magnifying-glass
 * icon and an editable search field. inflate builds the view tree and passes it to bind. bind
 * looks up the three children by id and exposes the root a second time as container. If a lookup
 * fails, it throws naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWordSearchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearSearch;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView magnifyingGlass;

  @NonNull
  public final AppCompatEditText searchWord;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewWordSearchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearSearch, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView magnifyingGlass, @NonNull AppCompatEditText searchWord) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.container = container;
    this.magnifyingGlass = magnifyingGlass;
    this.searchWord = searchWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_word_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordSearchButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks to the error path after this block; the return runs only when all
    // three lookups succeed.
    missingId: {
      id = R.id.clear_search;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      // container is the root itself, so no lookup can fail here and id keeps its last value,
      // which matters only if a later lookup fails and replaces it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.magnifyingGlass;
      AppCompatImageView magnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingGlass == null) {
        break missingId;
      }

      id = R.id.searchWord;
      AppCompatEditText searchWord = ViewBindings.findChildViewById(rootView, id);
      if (searchWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; container and
      // getRoot then return the same view.
      return new ViewWordSearchButtonBinding((ConstraintLayout) rootView, clearSearch, container,
          magnifyingGlass, searchWord);
    }
    // Only reached by a break, so id names the missing view: for example R.id.searchWord when the
    // first two lookups succeed but the last one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
