/*
 * Wraps the fragment_next_base_training_flow layout and exposes its required child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads parse the layout and pass the
 * root to bind. bind looks up every child by id in a fixed order and builds the object only when
 * all of them are found. The included words-chosen section is held as its own nested binding
 * rather than as a bare view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.core.ui.view.NextProgressBarView;

public final class FragmentNextBaseTrainingFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FrameLayout mechanicsContainer;

  @NonNull
  public final NextProgressBarView progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Binding for the included words-chosen layout; reach its children through this object.
   */
  @NonNull
  public final LayoutNextWordsChosenBinding wordsChosenView;

  private FragmentNextBaseTrainingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ErrorView errorView, @NonNull LeoPreLoader loader,
      @NonNull FrameLayout mechanicsContainer, @NonNull NextProgressBarView progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull LayoutNextWordsChosenBinding wordsChosenView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorView = errorView;
    this.loader = loader;
    this.mechanicsContainer = mechanicsContainer;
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
  public static FragmentNextBaseTrainingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextBaseTrainingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_next_base_training_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextBaseTrainingFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView; null means the layout lacks this
      // view and ends the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.mechanics_container;
      FrameLayout mechanicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mechanicsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NextProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.words_chosen_view;
      // Looked up as a plain View because it is the root of an included layout; the next line
      // wraps it in that layout's binding.
      View wordsChosenView = ViewBindings.findChildViewById(rootView, id);
      if (wordsChosenView == null) {
        break missingId;
      }
      LayoutNextWordsChosenBinding binding_wordsChosenView = LayoutNextWordsChosenBinding.bind(wordsChosenView);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentNextBaseTrainingFlowBinding((ConstraintLayout) rootView, appBar, errorView,
          loader, mechanicsContainer, progressBar, toolbar, binding_wordsChosenView);
    }
    // Reached only through a break, so id is the first view that failed. For example, with app_bar
    // found but error_view missing, id is R.id.error_view and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
