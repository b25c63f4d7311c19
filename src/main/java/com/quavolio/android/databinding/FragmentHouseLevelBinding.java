/*
 * Binds the fragment_house_level layout, whose root is itself the only bound view, a RecyclerView.
 * bind does no child lookups: it casts the root and stores it twice, so getRoot and trainingListRV
 * return the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FragmentHouseLevelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trainingListRV;

  private FragmentHouseLevelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trainingListRV) {
    this.rootView = rootView;
    this.trainingListRV = trainingListRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached, so the RecyclerView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_house_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseLevelBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is bind's only check; a null root stops here with the message
    // rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView trainingListRV = (RecyclerView) rootView;

    return new FragmentHouseLevelBinding((RecyclerView) rootView, trainingListRV);
  }
}
