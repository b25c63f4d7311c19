/*
 * Binds the views of the word_set_collection_fragment layout to typed fields, so callers can reach
 * the error view, preloader, toolbar and word-set list without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which finds every child by id and builds the immutable holder. If
 * any of the four children is absent, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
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

public final class WordSetCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView wordSetsRecycler;

  private WordSetCollectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull LeoPreLoader progress, @NonNull Toolbar toolbar,
      @NonNull RecyclerView wordSetsRecycler) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.wordSetsRecycler = wordSetsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSetCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSetCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the inflated root, not the parent, as
    // the view that gets bound, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.word_set_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSetCollectionFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the message below names the first
    // missing view in the order error_view, progress, toolbar, word_sets_recycler.
    int id;
    missingId: {
      id = R.id.error_view;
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

      id = R.id.word_sets_recycler;
      RecyclerView wordSetsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordSetsRecycler == null) {
        break missingId;
      }

      return new WordSetCollectionFragmentBinding((ConstraintLayout) rootView, errorView, progress,
          toolbar, wordSetsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
