/*
 * Gives typed access to R.layout.fmt_jungle_filter_search, whose ConstraintLayout root holds plain
 * views and several included sub-layouts. For a plain view, bind stores the lookup result. For an
 * included sub-layout, it finds the included root by ID, passes it to that layout's own binding
 * class, and keeps the nested binding instead of the raw view. All nine children are required and
 * looked up in declaration order; the first missing one ends bind with an exception naming its ID.
 * Inner views of an included layout are reached through the nested binding's fields, and its root
 * through that binding's getRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingRecyclerView;

public final class FmtJungleFilterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A nested binding, not a view; its getRoot gives the view found under
   * containerJungleSearchView.
   */
  @NonNull
  public final VSearchComponentBinding containerJungleSearchView;

  @NonNull
  public final ErrorView errorViewSearchItems;

  @NonNull
  public final LayoutJungleNotFoundItemsBinding layoutJungleNoDataFound;

  @NonNull
  public final LayoutJungleNotFoundLoadedItemsBinding layoutJungleNoLoadedItems;

  @NonNull
  public final LayoutJungleLoadedNonPremiumItemHintBinding layoutLoadedNonPremiumItemsHint;

  @NonNull
  public final LockableScrollingRecyclerView recyclerCollectionItemsFilterList;

  @NonNull
  public final RecyclerView recyclerJungleSearchTitlesResult;

  @NonNull
  public final VNeoJungleComplexityFilterBinding wordsetFilterComplexity;

  /**
   * Private and called only by bind after all nine children were found and the four nested binds
   * returned.
   */
  private FmtJungleFilterSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull VSearchComponentBinding containerJungleSearchView,
      @NonNull ErrorView errorViewSearchItems,
      @NonNull LayoutJungleNotFoundItemsBinding layoutJungleNoDataFound,
      @NonNull LayoutJungleNotFoundLoadedItemsBinding layoutJungleNoLoadedItems,
      @NonNull LayoutJungleLoadedNonPremiumItemHintBinding layoutLoadedNonPremiumItemsHint,
      @NonNull LockableScrollingRecyclerView recyclerCollectionItemsFilterList,
      @NonNull RecyclerView recyclerJungleSearchTitlesResult,
      @NonNull VNeoJungleComplexityFilterBinding wordsetFilterComplexity) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerJungleSearchView = containerJungleSearchView;
    this.errorViewSearchItems = errorViewSearchItems;
    this.layoutJungleNoDataFound = layoutJungleNoDataFound;
    this.layoutJungleNoLoadedItems = layoutJungleNoLoadedItems;
    this.layoutLoadedNonPremiumItemsHint = layoutLoadedNonPremiumItemsHint;
    this.recyclerCollectionItemsFilterList = recyclerCollectionItemsFilterList;
    this.recyclerJungleSearchTitlesResult = recyclerJungleSearchTitlesResult;
    this.wordsetFilterComplexity = wordsetFilterComplexity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fmt_jungle_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleFilterSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each plain or include lookup that returns null breaks out with id set to the ID just tried.
    // Example: if layoutJungleNoLoadedItems is missing, barrier through layoutJungleNoDataFound
    // succeed, their nested binding is already built, and the exception names
    // layoutJungleNoLoadedItems.
    missingId: {
      id = R.id.barrier;
      // A Barrier is a View subclass, so it is found by ID like the other children.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.containerJungleSearchView;
      // Looked up as a plain View; the typed fields for this part come from the nested binding
      // built next.
      View containerJungleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleSearchView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and nothing here catches what it
      // throws, so a failure inside the included layout leaves this method before later children
      // are checked.
      VSearchComponentBinding binding_containerJungleSearchView = VSearchComponentBinding.bind(containerJungleSearchView);

      id = R.id.errorViewSearchItems;
      ErrorView errorViewSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (errorViewSearchItems == null) {
        break missingId;
      }

      id = R.id.layoutJungleNoDataFound;
      View layoutJungleNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutJungleNoDataFound == null) {
        break missingId;
      }
      LayoutJungleNotFoundItemsBinding binding_layoutJungleNoDataFound = LayoutJungleNotFoundItemsBinding.bind(layoutJungleNoDataFound);

      id = R.id.layoutJungleNoLoadedItems;
      View layoutJungleNoLoadedItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutJungleNoLoadedItems == null) {
        break missingId;
      }
      LayoutJungleNotFoundLoadedItemsBinding binding_layoutJungleNoLoadedItems = LayoutJungleNotFoundLoadedItemsBinding.bind(layoutJungleNoLoadedItems);

      id = R.id.layoutLoadedNonPremiumItemsHint;
      View layoutLoadedNonPremiumItemsHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadedNonPremiumItemsHint == null) {
        break missingId;
      }
      // Same pattern as the other includes: the nested binding is built as soon as its root is
      // found.
      LayoutJungleLoadedNonPremiumItemHintBinding binding_layoutLoadedNonPremiumItemsHint = LayoutJungleLoadedNonPremiumItemHintBinding.bind(layoutLoadedNonPremiumItemsHint);

      id = R.id.recyclerCollectionItemsFilterList;
      LockableScrollingRecyclerView recyclerCollectionItemsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionItemsFilterList == null) {
        break missingId;
      }

      id = R.id.recyclerJungleSearchTitlesResult;
      RecyclerView recyclerJungleSearchTitlesResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJungleSearchTitlesResult == null) {
        break missingId;
      }

      id = R.id.wordsetFilterComplexity;
      View wordsetFilterComplexity = ViewBindings.findChildViewById(rootView, id);
      if (wordsetFilterComplexity == null) {
        break missingId;
      }
      // Last nested binding; the instance is built only after it succeeds.
      VNeoJungleComplexityFilterBinding binding_wordsetFilterComplexity = VNeoJungleComplexityFilterBinding.bind(wordsetFilterComplexity);

      // Passes nested bindings, not their root views, for the four included layouts; the root must
      // be a ConstraintLayout or the cast throws ClassCastException.
      return new FmtJungleFilterSearchBinding((ConstraintLayout) rootView, barrier,
          binding_containerJungleSearchView, errorViewSearchItems, binding_layoutJungleNoDataFound,
          binding_layoutJungleNoLoadedItems, binding_layoutLoadedNonPremiumItemsHint,
          recyclerCollectionItemsFilterList, recyclerJungleSearchTitlesResult,
          binding_wordsetFilterComplexity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
