/*
 * Holds the views of the v_jungle_inner_card_item layout: a CardView root plus seven children for
 * images, text and a StarView. Either inflate overload builds the tree and passes its root to
 * bind, which finds each child by id and keeps it in a final field, so one instance always points
 * into a single view tree.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.StarView;

public final class VJungleInnerCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object the child fields were looked up under.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final StarView stars;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImage;

  private VJungleInnerCardItemBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull TextView date, @NonNull ImageView foreground, @NonNull TextView pageCount,
      @NonNull StarView stars, @NonNull TextView title, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.foreground = foreground;
    this.pageCount = pageCount;
    this.stars = stars;
    this.title = title;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleInnerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-derived layout params and the
    // view comes back detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleInnerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is done below so the return
    // value is always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.v_jungle_inner_card_item, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleInnerCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and the block is left at the first absent child; id still holds
    // that child's id, which names it in the exception below.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.page_count;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.stars;
      StarView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new VJungleInnerCardItemBinding((CardView) rootView, background, date, foreground,
          pageCount, stars, title, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
