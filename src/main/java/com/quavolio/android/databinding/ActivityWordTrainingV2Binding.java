/*
 * Holds typed references to the views of the word-training screen layout, made either by inflating
 * that layout or by binding a view tree that is already inflated. Both inflate overloads end in
 * bind, which looks up seven child views by id and passes them, with the root, to the private
 * constructor. Every public field is therefore non-null once an instance exists. A tree missing
 * any of those ids makes bind throw rather than return a partly filled binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.ProgressBarView;
import com.quavolio.next.core.ui.view.ErrorView;

public final class ActivityWordTrainingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityWordTrainingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePage, @NonNull ErrorView errorView, @NonNull LeoPreLoader loader,
      @NonNull FrameLayout loaderLayout, @NonNull FragmentContainerView navHostContainer,
      @NonNull ProgressBarView progressBar, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.closePage = closePage;
    this.errorView = errorView;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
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
  public static ActivityWordTrainingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordTrainingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout params;
    // attaching happens in the next step. If attachToParent is true, parent must be non-null or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_word_training_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordTrainingV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block with id still set to the view that came
    // back null, and only a full pass reaches the return. For example, if closePage is found but
    // error_view is not, the block exits with id equal to R.id.error_view and the remaining five
    // lookups never run.
    missingId: {
      id = R.id.closePage;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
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

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ActivityWordTrainingV2Binding((ConstraintLayout) rootView, closePage, errorView,
          loader, loaderLayout, navHostContainer, progressBar, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
