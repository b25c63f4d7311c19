/*
 * Collects seven children of the repetition training flow layout into final fields, including a
 * FragmentContainerView for child fragments, a custom progress bar and a toolbar. The inflate
 * overloads always inflate without attaching, optionally add the root to a parent themselves, and
 * then call bind. bind resolves each child in turn and constructs the binding only when all seven
 * are present. On the first absent child it throws a NullPointerException carrying that child's
 * resource name, and no partial binding is returned.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;
import com.quavolio.next.core.ui.view.NextProgressBarView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_repetition_training_flow: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentRepetitionTrainingFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is a ConstraintLayout Group, a helper View that is found by id like the other
   * children.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * Only a reference to the container view is held; which fragment it shows is decided elsewhere.
   */
  @NonNull
  public final FragmentContainerView mechanicsContainer;

  @NonNull
  public final NextProgressBarView progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind after all seven lookups have succeeded.
   */
  private FragmentRepetitionTrainingFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Group content, @NonNull ErrorView errorView, @NonNull TextView hintText, @NonNull LeoPreLoader loader, @NonNull FragmentContainerView mechanicsContainer, @NonNull NextProgressBarView progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.hintText = hintText;
    this.loader = loader;
    this.mechanicsContainer = mechanicsContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepetitionTrainingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepetitionTrainingFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaching during inflation makes the inflater return the root of this layout. The
    // manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repetition_training_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepetitionTrainingFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each lookup first records its id, so after
    // a break the id identifies the missing child. Searches cover the root's descendants only.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, with content and error_view present but
      // hint_text missing, the loop breaks here and loader, mechanics_container, progress_bar and
      // toolbar are never looked up.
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

      id = R.id.mechanics_container;
      FragmentContainerView mechanicsContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The bound view must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentRepetitionTrainingFlowBinding((ConstraintLayout) rootView, content, errorView, hintText, loader, mechanicsContainer, progressBar, toolbar);
    }
    // The message carries the package:type/entry name, such as <package>:id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
