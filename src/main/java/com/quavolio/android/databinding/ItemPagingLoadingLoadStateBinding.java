/*
 * Turns the item_paging_loading_load_state layout into a holder of a FrameLayout root and its
 * LeoPreLoader with id loading_bar. inflate creates the tree from the layout and hands its root to
 * bind. bind looks up that single child and returns the pair, or throws a NullPointerException
 * naming the id when the child is absent.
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

public final class ItemPagingLoadingLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  private ItemPagingLoadingLoadStateBinding(@NonNull FrameLayout rootView,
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
  public static ItemPagingLoadingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the frame gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingLoadingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false yields fitting layout params. The
    // explicit addView then attaches the frame.
    View root = inflater.inflate(R.layout.item_paging_loading_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingLoadingLoadStateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Only one child is required, so the only id this block can leave behind is R.id.loading_bar.
    missingId: {
      id = R.id.loading_bar;
      // The generic lookup is cast to LeoPreLoader, so a view of another type under this id throws
      // ClassCastException rather than breaking.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPagingLoadingLoadStateBinding((FrameLayout) rootView, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
