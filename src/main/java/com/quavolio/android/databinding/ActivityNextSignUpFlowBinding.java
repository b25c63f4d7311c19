/*
 * Binds the activity_next_sign_up_flow layout: a ConstraintLayout root holding a nav host
 * FragmentContainerView, a NextProgressBarView and a MaterialToolbar. Both inflate overloads end
 * in bind. bind resolves the three children in the order nav host, progress bar, toolbar and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextProgressBarView;

public final class ActivityNextSignUpFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final NextProgressBarView progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityNextSignUpFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostContainer, @NonNull NextProgressBarView progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextSignUpFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextSignUpFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_next_sign_up_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextSignUpFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested null checks, and every failed lookup breaks to the single
    // throw below. For example, with nav_host_container present and progress_bar missing, the
    // break happens before toolbar is searched. A missing toolbar then goes unreported until
    // progress_bar is restored.
    missingId: {
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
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

      // All three views are non-null at this point, but the root cast still throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ActivityNextSignUpFlowBinding((ConstraintLayout) rootView, navHostContainer,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
