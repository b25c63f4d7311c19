/*
 * Gives typed access to R.layout.fmt_jungle_category: an error view, a preloader and a
 * LockableScrollingRecyclerView inside a RelativeLayout root. An inflate overload builds the tree,
 * then bind finds the three children by ID in declaration order. It either returns a filled
 * instance or throws for the first one absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingRecyclerView;

public final class FmtJungleCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorViewCategoryItems;

  @NonNull
  public final LeoPreLoader progressJungleCategoryList;

  @NonNull
  public final LockableScrollingRecyclerView recyclerJungleCategoryItems;

  private FmtJungleCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorViewCategoryItems,
      @NonNull LeoPreLoader progressJungleCategoryList,
      @NonNull LockableScrollingRecyclerView recyclerJungleCategoryItems) {
    this.rootView = rootView;
    this.errorViewCategoryItems = errorViewCategoryItems;
    this.progressJungleCategoryList = progressJungleCategoryList;
    this.recyclerJungleCategoryItems = recyclerJungleCategoryItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; it still uses parent for the root's
    // layout params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fmt_jungle_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Example: a layout without recyclerJungleCategoryItems passes the first two checks and fails
    // on the third.
    missingId: {
      id = R.id.errorViewCategoryItems;
      ErrorView errorViewCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (errorViewCategoryItems == null) {
        break missingId;
      }

      id = R.id.progressJungleCategoryList;
      LeoPreLoader progressJungleCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (progressJungleCategoryList == null) {
        break missingId;
      }

      id = R.id.recyclerJungleCategoryItems;
      LockableScrollingRecyclerView recyclerJungleCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJungleCategoryItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FmtJungleCategoryBinding((RelativeLayout) rootView, errorViewCategoryItems,
          progressJungleCategoryList, recyclerJungleCategoryItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
