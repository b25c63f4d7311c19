/*
 * Inflates or wraps the word_set_catalog_fragment layout under a ConstraintLayout root and binds
 * four children: a RecyclerView, an ErrorView, a LeoPreLoader and a Toolbar. The inflate overloads
 * create the hierarchy and pass the root to bind, which resolves each id in order. bind either
 * returns a binding with all four fields set or throws naming the first id that was missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.ErrorView;

public final class WordSetCatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  /**
   * This ErrorView is the commonui class, not the one in com.quavolio.android.view.
   */
  @NonNull
  public final ErrorView errorView;

  /**
   * Named progress, but typed as LeoPreLoader, the same class bound as loader in the word
   * selection layout.
   */
  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind supplies every argument after checking it is non-null.
   */
  private WordSetCatalogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull ErrorView errorView,
      @NonNull LeoPreLoader progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.errorView = errorView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSetCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSetCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind always gets the layout root;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.word_set_catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSetCatalogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is category_recycler, error_view, progress, toolbar; only the first absent id is
      // reported.
      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      // The same error_view id name is used in other layouts with a different class; here the view
      // must be a commonui ErrorView or the assignment throws ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new WordSetCatalogFragmentBinding((ConstraintLayout) rootView, categoryRecycler,
          errorView, progress, toolbar);
    }
    // Converts the failing id into its full resource name, for example one ending in
    // "id/category_recycler", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
