/*
 * Binds four children of the grammar topics layout to final fields: an ErrorView, a RecyclerView,
 * a LeoPreLoader and a MaterialToolbar. inflate inflates without attaching, optionally adds the
 * root to a parent, and delegates to bind. bind looks the children up in declaration order and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * builds an immutable binding whose getRoot is the view that was bound.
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
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_grammar_training_topics: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentGrammarTrainingTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView grammarTopics;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentGrammarTrainingTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView, @NonNull RecyclerView grammarTopics, @NonNull LeoPreLoader loader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.grammarTopics = grammarTopics;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarTrainingTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root keeps no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarTrainingTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_grammar_training_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarTrainingTopicsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and falls through to the throw. The id
    // variable always names the lookup that failed.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.grammar_topics;
      RecyclerView grammarTopics = ViewBindings.findChildViewById(rootView, id);
      if (grammarTopics == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The toolbar is checked last. If the other three are found but it is missing, id still
      // equals R.id.toolbar when the throw runs.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentGrammarTrainingTopicsBinding((ConstraintLayout) rootView, errorView, grammarTopics, loader, toolbar);
    }
    // The exception reports the entry name, such as <package>:id/toolbar, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
