/*
 * Binds the search component layout, a LinearLayout root that wraps one SearchView. bind takes
 * containerJungleSearchView to be the root itself and looks up only the search field, throwing
 * with that field's resource name if it is absent. Both inflate overloads end in bind, after
 * building the tree without attaching it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VSearchComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast of the root in bind.
   */
  @NonNull
  public final LinearLayout containerJungleSearchView;

  @NonNull
  public final SearchView searchFindWordsSearchField;

  private VSearchComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerJungleSearchView,
      @NonNull SearchView searchFindWordsSearchField) {
    this.rootView = rootView;
    this.containerJungleSearchView = containerJungleSearchView;
    this.searchFindWordsSearchField = searchFindWordsSearchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is deferred to addView, so the returned view is the layout root; a true flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.v_search_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout containerJungleSearchView = (LinearLayout) rootView;

      id = R.id.searchFindWordsSearchField;
      SearchView searchFindWordsSearchField = ViewBindings.findChildViewById(rootView, id);
      if (searchFindWordsSearchField == null) {
        break missingId;
      }

      return new VSearchComponentBinding((LinearLayout) rootView, containerJungleSearchView,
          searchFindWordsSearchField);
    }
    // Reachable only through the single break, so the message always names
    // searchFindWordsSearchField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
