/*
 * Binds the view_neo_jungle_collection_card layout: a CardView root with a ConstraintLayout
 * container, a FrameLayout foreground, a background ImageView, count and title text views and a
 * type ImageView. Callers inflate through either inflate overload, both ending in bind, or call
 * bind on an existing view; bind resolves six children by id in declaration order and returns a
 * binding only when all are present. Apart from the foreground field and its id, it matches the
 * jungle card binding field for field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNeoJungleCollectionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerJungleItemCard;

  /**
   * Looked up by R.id.foreground, a different id from the imgForeground used in the jungle card
   * layout.
   */
  @NonNull
  public final FrameLayout foreground;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  @NonNull
  public final ImageView typeImage;

  private ViewNeoJungleCollectionCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerJungleItemCard, @NonNull FrameLayout foreground,
      @NonNull ImageView imgBackground, @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle, @NonNull ImageView typeImage) {
    // Every field is final, so a binding always refers to the views found when it was created.
    this.rootView = rootView;
    this.containerJungleItemCard = containerJungleItemCard;
    this.foreground = foreground;
    this.imgBackground = imgBackground;
    this.txtCardViewItemCount = txtCardViewItemCount;
    this.txtCardViewItemTitle = txtCardViewItemTitle;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeoJungleCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeoJungleCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only shapes layout params; when it is null the root gets none.
    View root = inflater.inflate(R.layout.view_neo_jungle_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeoJungleCollectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to its own id; the code after the block then
    // builds the error message from that id.
    missingId: {
      id = R.id.containerJungleItemCard;
      ConstraintLayout containerJungleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleItemCard == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-CardView root, after all lookups have succeeded.
      return new ViewNeoJungleCollectionCardBinding((CardView) rootView, containerJungleItemCard,
          foreground, imgBackground, txtCardViewItemCount, txtCardViewItemTitle, typeImage);
    }
    // The message has the form "Missing required view with ID: " followed by the id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
