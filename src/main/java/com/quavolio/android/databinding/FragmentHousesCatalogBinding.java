/*
 * Wraps the fragment_houses_catalog layout, rooted in a FrameLayout, in an object with typed
 * fields for its children. bind looks up seven children by id in order and builds the object only
 * when all are present; otherwise it stops with a NullPointerException naming the first id not
 * found. The coins_view child is held as a nested CoinsCountViewBinding built from the found view,
 * and catalogRootLayout is the root itself. The inflate overloads create the root and hand it to
 * bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentHousesCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout catalogRootLayout;

  /**
   * A binding object for the coins_view subtree rather than a View; it is built from the view
   * found under that id.
   */
  @NonNull
  public final CoinsCountViewBinding coinsView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHousesCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull FrameLayout catalogRootLayout, @NonNull CoinsCountViewBinding coinsView,
      @NonNull ErrorView errorView, @NonNull FloatingActionButton fabScrollToTop,
      @NonNull LeoPreLoader loader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.catalogRootLayout = catalogRootLayout;
    this.coinsView = coinsView;
    this.errorView = errorView;
    this.fabScrollToTop = fabScrollToTop;
    this.loader = loader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousesCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousesCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so that inflate returns this layout's root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_houses_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousesCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so id is not changed and no null check is
      // needed.
      FrameLayout catalogRootLayout = (FrameLayout) rootView;

      id = R.id.coins_view;
      // Looked up as a plain View because the field stores a binding made from it in the next
      // step, not the view itself.
      View coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this bind call runs even if a later child such as
      // error_view turns out to be missing.
      CoinsCountViewBinding binding_coinsView = CoinsCountViewBinding.bind(coinsView);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fabScrollToTop;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so only a FrameLayout root gets this far without a
      // ClassCastException.
      return new FragmentHousesCatalogBinding((FrameLayout) rootView, appBarLayout, backButton,
          catalogRootLayout, binding_coinsView, errorView, fabScrollToTop, loader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
