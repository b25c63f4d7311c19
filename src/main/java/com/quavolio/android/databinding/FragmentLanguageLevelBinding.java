/*
 * Binds the two views of the fragment_language_level layout, an ErrorView and a RecyclerView,
 * under a ConstraintLayout root. inflate creates the tree and bind checks that both children exist
 * before building the instance. If either child is absent, bind throws a NullPointerException
 * naming the first id that is missing.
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
import com.quavolio.next.core.ui.view.ErrorView;

public final class FragmentLanguageLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView levelList;

  private FragmentLanguageLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView levelList) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.levelList = levelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The resource ids use snake_case (error_view, level_list), while the fields keep the
      // camelCase names errorView and levelList.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // This lookup is reached only after errorView was found; if level_list is absent, id holds
      // R.id.level_list when the break happens.
      id = R.id.level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another class fails with
      // ClassCastException.
      return new FragmentLanguageLevelBinding((ConstraintLayout) rootView, errorView, levelList);
    }
    // Resolves the recorded id to its resource name, so the message names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
