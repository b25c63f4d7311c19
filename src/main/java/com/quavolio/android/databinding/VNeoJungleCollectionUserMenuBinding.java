/*
 * Binds the v_neo_jungle_collection_user_menu layout to typed fields: a CardView root holding a
 * ConstraintLayout container, two images and two text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks the five children in a fixed order and stops at
 * the first absent one, so the binding either holds all five or is never built. No child field
 * aliases the root; only getRoot returns it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.MultilineRichTextView;

public final class VNeoJungleCollectionUserMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerJungleItemCard;

  @NonNull
  public final ImageView imgJungleItem;

  @NonNull
  public final ImageView imgJungleLanguageItem;

  @NonNull
  public final AppCompatTextView txtMenuAdditionalCardViewItem;

  @NonNull
  public final MultilineRichTextView txtMenuCardViewItemTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private VNeoJungleCollectionUserMenuBinding(@NonNull CardView rootView,
                                              @NonNull ConstraintLayout containerJungleItemCard,
                                              @NonNull ImageView imgJungleItem,
                                              @NonNull ImageView imgJungleLanguageItem,
                                              @NonNull AppCompatTextView txtMenuAdditionalCardViewItem,
                                              @NonNull MultilineRichTextView txtMenuCardViewItemTitle) {
    this.rootView = rootView;
    this.containerJungleItemCard = containerJungleItemCard;
    this.imgJungleItem = imgJungleItem;
    this.imgJungleLanguageItem = imgJungleLanguageItem;
    this.txtMenuAdditionalCardViewItem = txtMenuAdditionalCardViewItem;
    this.txtMenuCardViewItemTitle = txtMenuCardViewItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VNeoJungleCollectionUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place getRoot() in
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNeoJungleCollectionUserMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true, parent must be non-null for the addView
    // that follows.
    View root = inflater.inflate(R.layout.v_neo_jungle_collection_user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNeoJungleCollectionUserMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it still holds the failed id, which the
    // code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.containerJungleItemCard;
      ConstraintLayout containerJungleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleItemCard == null) {
        break missingId;
      }

      id = R.id.imgJungleItem;
      ImageView imgJungleItem = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleItem == null) {
        break missingId;
      }

      id = R.id.imgJungleLanguageItem;
      ImageView imgJungleLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (imgJungleLanguageItem == null) {
        break missingId;
      }

      id = R.id.txtMenuAdditionalCardViewItem;
      AppCompatTextView txtMenuAdditionalCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAdditionalCardViewItem == null) {
        break missingId;
      }

      id = R.id.txtMenuCardViewItemTitle;
      MultilineRichTextView txtMenuCardViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCardViewItemTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root that is not a CardView but has all five children
      // throws ClassCastException here rather than the missing-view exception.
      return new VNeoJungleCollectionUserMenuBinding((CardView) rootView, containerJungleItemCard,
          imgJungleItem, imgJungleLanguageItem, txtMenuAdditionalCardViewItem,
          txtMenuCardViewItemTitle);
    }
    // Builds the message from the resource name, e.g. "com.quavolio.android:id/imgJungleItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
