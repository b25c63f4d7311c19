/*
 * Wraps the layout_dictionary_status_filters layout, a ConstraintLayout root holding three
 * WordStatusFilterButton children, in an object with one typed field per child. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order, and either builds the binding or throws naming the first id it could not find. Once
 * built, the fields never change, and getRoot hands back the same root that was inflated or bound.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.WordStatusFilterButton;

public final class LayoutDictionaryStatusFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WordStatusFilterButton learnedCount;

  @NonNull
  public final WordStatusFilterButton repeatCount;

  @NonNull
  public final WordStatusFilterButton totalCount;

  /**
   * Private, so bind is the only place instances are made, and only after every child was found.
   */
  private LayoutDictionaryStatusFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordStatusFilterButton learnedCount, @NonNull WordStatusFilterButton repeatCount,
      @NonNull WordStatusFilterButton totalCount) {
    this.rootView = rootView;
    this.learnedCount = learnedCount;
    this.repeatCount = repeatCount;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryStatusFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryStatusFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent's layout params
    // apply to the root. Attaching is then done by hand, so passing true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dictionary_status_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionaryStatusFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.learned_count;
      WordStatusFilterButton learnedCount = ViewBindings.findChildViewById(rootView, id);
      if (learnedCount == null) {
        break missingId;
      }

      id = R.id.repeat_count;
      WordStatusFilterButton repeatCount = ViewBindings.findChildViewById(rootView, id);
      if (repeatCount == null) {
        break missingId;
      }

      id = R.id.total_count;
      WordStatusFilterButton totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new LayoutDictionaryStatusFiltersBinding((ConstraintLayout) rootView, learnedCount,
          repeatCount, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
