/*
 * Gives typed access to a RecyclerView and a preloader in R.layout.fmt_jungle_collections. Both
 * inflate overloads end in bind, which looks up listJungleCategory and then
 * progressJungleCategoryList, and returns an instance only if both exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtJungleCollectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listJungleCategory;

  @NonNull
  public final LeoPreLoader progressJungleCategoryList;

  /**
   * Private; bind supplies only non-null views, so both fields can be used without checks.
   */
  private FmtJungleCollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listJungleCategory,
      @NonNull LeoPreLoader progressJungleCategoryList) {
    this.rootView = rootView;
    this.listJungleCategory = listJungleCategory;
    this.progressJungleCategoryList = progressJungleCategoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only when attachToParent is
    // true, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fmt_jungle_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleCollectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if listJungleCategory is absent, the first check breaks with id equal to
    // R.id.listJungleCategory and the second lookup never runs.
    missingId: {
      id = R.id.listJungleCategory;
      RecyclerView listJungleCategory = ViewBindings.findChildViewById(rootView, id);
      if (listJungleCategory == null) {
        break missingId;
      }

      id = R.id.progressJungleCategoryList;
      LeoPreLoader progressJungleCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (progressJungleCategoryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FmtJungleCollectionsBinding((RelativeLayout) rootView, listJungleCategory,
          progressJungleCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
