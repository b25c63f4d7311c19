/*
 * Binds the v_cards_recycler layout, a LinearLayout with a title, an all button, a
 * LockableScrollingRecyclerView and a show-more TextView. bind requires three of the children and
 * tolerates the absence of the fourth. That makes showMore the only field that may be null, so
 * callers must check it before use.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingRecyclerView;

public final class VCardsRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final LockableScrollingRecyclerView recycler;

  /**
   * Null whenever the inflated layout has no show_more view, because bind stores whatever that
   * lookup returns.
   */
  @Nullable
  public final TextView showMore;

  @NonNull
  public final TextView title;

  private VCardsRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
      @NonNull LockableScrollingRecyclerView recycler, @Nullable TextView showMore,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.recycler = recycler;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCardsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCardsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_cards_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCardsRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.all_button;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      // The variable is typed as LockableScrollingRecyclerView, so the view with this id must be
      // that class or a subclass; a plain RecyclerView would fail the assignment with
      // ClassCastException.
      id = R.id.recycler;
      LockableScrollingRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView showMore = ViewBindings.findChildViewById(rootView, R.id.show_more);

      // id is never set to show_more and that lookup has no null check, so a missing show_more
      // never ends the block. If title is missing, the report names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all required lookups succeed and throws
      // ClassCastException for any other root type.
      return new VCardsRecyclerBinding((LinearLayout) rootView, allButton, recycler, showMore,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
