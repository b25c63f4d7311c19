/*
 * Holds typed references to the views of the fragment_brainstorm_mechanics_flow layout, rooted at
 * a ConstraintLayout. The inflate overloads build the view tree and pass it to bind, which checks
 * the six required ids in a fixed order. bind then either constructs the holder or throws a
 * NullPointerException naming the first absent id. Every field here is a plain view, with no
 * nested binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.ProgressBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBrainstormMechanicsFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final TextView hintText;

  public final LeoPreLoader loader;

  public final FrameLayout mechanicsContainer;

  public final ProgressBarView progressBar;

  public final Toolbar toolbar;

  private FragmentBrainstormMechanicsFlowBinding(ConstraintLayout rootView, AppBarLayout appBar,
      TextView hintText, LeoPreLoader loader, FrameLayout mechanicsContainer,
      ProgressBarView progressBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hintText = hintText;
    this.loader = loader;
    this.mechanicsContainer = mechanicsContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBrainstormMechanicsFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBrainstormMechanicsFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attachment happens only
    // through addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brainstorm_mechanics_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBrainstormMechanicsFlowBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids use underscore names such as app_bar while the fields are camel case; each lookup
    // stores its id first, so a break reports that id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mechanics_container;
      FrameLayout mechanicsContainer = rootView.findViewById(id);
      if (mechanicsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails with ClassCastException,
      // and only after all six lookups succeed.
      return new FragmentBrainstormMechanicsFlowBinding((ConstraintLayout) rootView, appBar,
          hintText, loader, mechanicsContainer, progressBar, toolbar);
    }
    // Resolving the id needs the root's Resources; the thrown message joins the fixed prefix with
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
