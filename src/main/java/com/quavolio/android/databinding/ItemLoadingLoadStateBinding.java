/*
 * Turns the item_loading_load_state layout into a holder of its FrameLayout root and the
 * LeoPreLoader child with id loading_bar. inflate creates the tree and hands the root to bind.
 * bind finds that one child and throws a NullPointerException naming loading_bar if it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ItemLoadingLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  private ItemLoadingLoadStateBinding(@NonNull FrameLayout rootView,
      @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the frame detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching by hand keeps the frame itself as bind's
    // input.
    View root = inflater.inflate(R.layout.item_loading_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLoadStateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // With only one lookup, a break here always reports R.id.loading_bar.
    missingId: {
      id = R.id.loading_bar;
      // A view under this id that is not a LeoPreLoader throws ClassCastException at assignment
      // instead of breaking.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemLoadingLoadStateBinding((FrameLayout) rootView, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
