/*
 * Gives typed access to the error view, preloader and recycler list of
 * R.layout.fmt_jungle_all_collection_list. The inflate overloads create the view tree and pass its
 * root to bind, which fills all three fields or throws naming the first missing ID. Callers reach
 * the children through the fields and the FrameLayout root through getRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtJungleAllCollectionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorViewWordsetWordsetList;

  @NonNull
  public final LeoPreLoader progressWordsetSetList;

  @NonNull
  public final RecyclerView recyclerCollectionAllList;

  private FmtJungleAllCollectionListBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorViewWordsetWordsetList,
      @NonNull LeoPreLoader progressWordsetSetList,
      @NonNull RecyclerView recyclerCollectionAllList) {
    this.rootView = rootView;
    this.errorViewWordsetWordsetList = errorViewWordsetWordsetList;
    this.progressWordsetSetList = progressWordsetSetList;
    this.recyclerCollectionAllList = recyclerCollectionAllList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleAllCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to take layout params from and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleAllCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_jungle_all_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleAllCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run errorViewWordsetWordsetList, progressWordsetSetList, then
    // recyclerCollectionAllList, and each failure breaks out with id holding the ID just tried.
    // Example: if only the recycler is missing, the first two succeed and the exception names
    // recyclerCollectionAllList.
    missingId: {
      id = R.id.errorViewWordsetWordsetList;
      ErrorView errorViewWordsetWordsetList = ViewBindings.findChildViewById(rootView, id);
      if (errorViewWordsetWordsetList == null) {
        break missingId;
      }

      id = R.id.progressWordsetSetList;
      LeoPreLoader progressWordsetSetList = ViewBindings.findChildViewById(rootView, id);
      if (progressWordsetSetList == null) {
        break missingId;
      }

      id = R.id.recyclerCollectionAllList;
      RecyclerView recyclerCollectionAllList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionAllList == null) {
        break missingId;
      }

      return new FmtJungleAllCollectionListBinding((FrameLayout) rootView, errorViewWordsetWordsetList,
          progressWordsetSetList, recyclerCollectionAllList);
    }
    // getResourceName yields a name of the form package:type/entry, which is more useful in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
