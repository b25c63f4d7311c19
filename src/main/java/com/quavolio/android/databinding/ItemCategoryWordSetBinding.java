/*
 * Binds the item_category_word_set layout, a ConstraintLayout root holding two TextViews and a
 * RecyclerView, to public final fields. Inflate builds the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. If any of the three children is absent, binding
 * aborts with an exception naming that child's resource, so a returned instance never has a null
 * field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemCategoryWordSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final RecyclerView setsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ItemCategoryWordSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allButton, @NonNull RecyclerView setsRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.setsRecyclerView = setsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryWordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of parent. Attaching, when
    // requested, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category_word_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryWordSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Checked in the order all_button, sets_recycler_view, title_text_view. When several are
    // absent, only the first one in that order is reported.
    missingId: {
      id = R.id.all_button;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.sets_recycler_view;
      RecyclerView setsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (setsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCategoryWordSetBinding((ConstraintLayout) rootView, allButton, setsRecyclerView,
          titleTextView);
    }
    // Only a break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
