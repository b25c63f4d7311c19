/*
 * Holds typed references to the views of the fragment_brainstorm_training_finish layout, rooted at
 * a ConstraintLayout. inflate builds the tree and delegates to bind, which looks up seven ids in a
 * fixed order. Along the way bind wraps the included network error layout in
 * ViewNetworkErrorBinding before building the holder. The first absent id aborts with a
 * NullPointerException naming it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.WordTrainingResultView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBrainstormTrainingFinishBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, so changing its visibility affects the views it
   * references in the layout rather than children of its own.
   */
  public final Group content;

  public final Button continueButton;

  public final Button exitButton;

  public final Space listBorder;

  public final LeoPreLoader loader;

  /**
   * Nested binding for the included error layout, built in bind from the view found under
   * R.id.network_error_view.
   */
  public final ViewNetworkErrorBinding networkErrorView;

  public final WordTrainingResultView resultView;

  private FragmentBrainstormTrainingFinishBinding(ConstraintLayout rootView, Group content,
      Button continueButton, Button exitButton, Space listBorder, LeoPreLoader loader,
      ViewNetworkErrorBinding networkErrorView, WordTrainingResultView resultView) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
    this.listBorder = listBorder;
    this.loader = loader;
    this.networkErrorView = networkErrorView;
    this.resultView = resultView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBrainstormTrainingFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBrainstormTrainingFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brainstorm_training_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBrainstormTrainingFinishBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      Group content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.list_border;
      Space listBorder = rootView.findViewById(id);
      if (listBorder == null) {
        break missingId;
      }

      // R.id.loader is the same id name used by the mechanics flow layout; findViewById searches
      // only under this root, so the shared name does not clash.
      id = R.id.loader;
      LeoPreLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = rootView.findViewById(id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Built only after the null check, so ViewNetworkErrorBinding.bind never receives null from
      // here.
      ViewNetworkErrorBinding binding_networkErrorView = ViewNetworkErrorBinding.bind(networkErrorView);

      id = R.id.result_view;
      WordTrainingResultView resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentBrainstormTrainingFinishBinding((ConstraintLayout) rootView, content,
          continueButton, exitButton, listBorder, loader, binding_networkErrorView, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
