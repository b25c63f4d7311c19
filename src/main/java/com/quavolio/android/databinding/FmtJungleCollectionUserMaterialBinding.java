/*
 * Gives typed access to the one required RecyclerView of
 * R.layout.fmt_jungle_collection_user_material under a ConstraintLayout root. An inflate overload
 * builds the tree and bind looks up the list, returning an instance or throwing with the ID name
 * when it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtJungleCollectionUserMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerJungleUserCollection;

  private FmtJungleCollectionUserMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerJungleUserCollection) {
    this.rootView = rootView;
    this.recyclerJungleUserCollection = recyclerJungleUserCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleCollectionUserMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleCollectionUserMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_jungle_collection_user_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleCollectionUserMaterialBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means recyclerJungleUserCollection is missing, and
    // id already holds its ID for the message.
    missingId: {
      id = R.id.recyclerJungleUserCollection;
      RecyclerView recyclerJungleUserCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJungleUserCollection == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FmtJungleCollectionUserMaterialBinding((ConstraintLayout) rootView,
          recyclerJungleUserCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
