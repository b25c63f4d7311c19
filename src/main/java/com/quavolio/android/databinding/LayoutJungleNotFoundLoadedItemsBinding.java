/*
 * Gives typed access to the seven named children of the layout_jungle_not_found_loaded_items
 * layout: two ImageViews and five AppCompatTextViews under a ConstraintLayout root. Inflation
 * through either inflate overload ends in bind, which can also be handed a tree inflated
 * elsewhere. bind searches for the children in the order they are declared, stops at the first
 * absent one and throws with its resource name, so a layout missing several of them reports only
 * the earliest. The binding is built only when all seven lookups succeed, which keeps every public
 * field non-null for the object's lifetime.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutJungleNotFoundLoadedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconArrow;

  @NonNull
  public final ImageView imageIconInHeader;

  @NonNull
  public final AppCompatTextView textHowToDownload;

  @NonNull
  public final AppCompatTextView textLoadedScreenDescription;

  @NonNull
  public final AppCompatTextView textNoLoadedItems;

  @NonNull
  public final AppCompatTextView textTapToIconArrow;

  @NonNull
  public final AppCompatTextView textTapToIconInHeader;

  /**
   * Private; the only caller is bind, after each of the seven views was found.
   */
  private LayoutJungleNotFoundLoadedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconArrow, @NonNull ImageView imageIconInHeader,
      @NonNull AppCompatTextView textHowToDownload,
      @NonNull AppCompatTextView textLoadedScreenDescription,
      @NonNull AppCompatTextView textNoLoadedItems, @NonNull AppCompatTextView textTapToIconArrow,
      @NonNull AppCompatTextView textTapToIconInHeader) {
    this.rootView = rootView;
    this.imageIconArrow = imageIconArrow;
    this.imageIconInHeader = imageIconInHeader;
    this.textHowToDownload = textHowToDownload;
    this.textLoadedScreenDescription = textLoadedScreenDescription;
    this.textNoLoadedItems = textNoLoadedItems;
    this.textTapToIconArrow = textTapToIconArrow;
    this.textTapToIconInHeader = textTapToIconInHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJungleNotFoundLoadedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJungleNotFoundLoadedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params, since attachToRoot is false. Attaching
    // follows only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jungle_not_found_loaded_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJungleNotFoundLoadedItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block to the error path, skipping the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.imageIconArrow;
      ImageView imageIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageIconArrow == null) {
        break missingId;
      }

      id = R.id.imageIconInHeader;
      ImageView imageIconInHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageIconInHeader == null) {
        break missingId;
      }

      id = R.id.textHowToDownload;
      AppCompatTextView textHowToDownload = ViewBindings.findChildViewById(rootView, id);
      if (textHowToDownload == null) {
        break missingId;
      }

      id = R.id.textLoadedScreenDescription;
      AppCompatTextView textLoadedScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLoadedScreenDescription == null) {
        break missingId;
      }

      id = R.id.textNoLoadedItems;
      AppCompatTextView textNoLoadedItems = ViewBindings.findChildViewById(rootView, id);
      if (textNoLoadedItems == null) {
        break missingId;
      }

      id = R.id.textTapToIconArrow;
      AppCompatTextView textTapToIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (textTapToIconArrow == null) {
        break missingId;
      }

      // This is the last lookup. If only textTapToIconInHeader is absent, the six before it pass
      // and id still holds its id when the break lands below.
      id = R.id.textTapToIconInHeader;
      AppCompatTextView textTapToIconInHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTapToIconInHeader == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new LayoutJungleNotFoundLoadedItemsBinding((ConstraintLayout) rootView, imageIconArrow,
          imageIconInHeader, textHowToDownload, textLoadedScreenDescription, textNoLoadedItems,
          textTapToIconArrow, textTapToIconInHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
