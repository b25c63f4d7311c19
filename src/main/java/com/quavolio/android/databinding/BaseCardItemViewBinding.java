/*
 * Binds the base card item layout, giving typed references to an add button, an image, three text
 * views and two containers. Either inflate overload inflates the layout, optionally attaches it,
 * and then calls bind. bind looks up six child views in a fixed order and takes the seventh field
 * straight from the root, so containerWordsetCustomView and getRoot refer to the same object. If
 * any lookup fails, bind throws with the missing view's resource name instead of returning a
 * binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class BaseCardItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAddCardItem;

  @NonNull
  public final ConstraintLayout cardViewContainer;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout containerWordsetCustomView;

  @NonNull
  public final AppCompatImageView imageCardViewItem;

  @NonNull
  public final AppCompatTextView txtCardViewItemCategory;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  private BaseCardItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAddCardItem, @NonNull ConstraintLayout cardViewContainer,
      @NonNull ConstraintLayout containerWordsetCustomView,
      @NonNull AppCompatImageView imageCardViewItem,
      @NonNull AppCompatTextView txtCardViewItemCategory,
      @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle) {
    this.rootView = rootView;
    this.btnAddCardItem = btnAddCardItem;
    this.cardViewContainer = cardViewContainer;
    this.containerWordsetCustomView = containerWordsetCustomView;
    this.imageCardViewItem = imageCardViewItem;
    this.txtCardViewItemCategory = txtCardViewItemCategory;
    this.txtCardViewItemCount = txtCardViewItemCount;
    this.txtCardViewItemTitle = txtCardViewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and uses default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCardItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the error path, with id holding the id that
    // came back null.
    missingId: {
      id = R.id.btnAddCardItem;
      AppCompatImageButton btnAddCardItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCardItem == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      ConstraintLayout cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      // Not looked up, so it can't fail: the root is cast to ConstraintLayout and reused. id still
      // holds cardViewContainer's id, but it is reassigned before the next check.
      ConstraintLayout containerWordsetCustomView = (ConstraintLayout) rootView;

      id = R.id.imageCardViewItem;
      AppCompatImageView imageCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewItem == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCategory;
      AppCompatTextView txtCardViewItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCategory == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemCount;
      AppCompatTextView txtCardViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemCount == null) {
        break missingId;
      }

      id = R.id.txtCardViewItemTitle;
      AppCompatTextView txtCardViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast a second time for rootView, so
      // containerWordsetCustomView and rootView are the same object.
      return new BaseCardItemViewBinding((ConstraintLayout) rootView, btnAddCardItem,
          cardViewContainer, containerWordsetCustomView, imageCardViewItem,
          txtCardViewItemCategory, txtCardViewItemCount, txtCardViewItemTitle);
    }
    // For example, if every view but txtCardViewItemTitle exists, the message names that view; a
    // missing btnAddCardItem would be reported first, before any other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
