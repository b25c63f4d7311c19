/*
 * Holds typed references to the views of the v_jungle_card_item layout: background and foreground
 * images, a container, add and paw icons, a StarView, title, page count, type image and an
 * optional date text, all under a CardView root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the required children in order and throws, naming the first
 * missing one. The date view is looked up but may be absent without error.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.StarView;

public final class VJungleCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Found by lookup like any child, so a missing containerJungleItemCard fails bind.
   */
  @NonNull
  public final ConstraintLayout containerJungleItemCard;

  /**
   * May be null after bind, so callers must check it before use.
   */
  @Nullable
  public final TextView date;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView jungleAddToLearning;

  @NonNull
  public final ImageView junglePaw;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final StarView stars;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImage;

  private VJungleCardItemBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout containerJungleItemCard, @Nullable TextView date,
      @NonNull ImageView foreground, @NonNull ImageView jungleAddToLearning,
      @NonNull ImageView junglePaw, @NonNull TextView pageCount, @NonNull StarView stars,
      @NonNull TextView title, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.background = background;
    this.containerJungleItemCard = containerJungleItemCard;
    this.date = date;
    this.foreground = foreground;
    this.jungleAddToLearning = jungleAddToLearning;
    this.junglePaw = junglePaw;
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
  public static VJungleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.v_jungle_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Required lookups stop at the first miss, for example background is reported before stars if
    // both are gone.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.containerJungleItemCard;
      ConstraintLayout containerJungleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleItemCard == null) {
        break missingId;
      }

      // The date view is optional in this layout.
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);

      // The date lookup does not touch id, and id is set again before this check, so a later
      // failure never reports a stale id.
      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.jungleAddToLearning;
      ImageView jungleAddToLearning = ViewBindings.findChildViewById(rootView, id);
      if (jungleAddToLearning == null) {
        break missingId;
      }

      id = R.id.junglePaw;
      ImageView junglePaw = ViewBindings.findChildViewById(rootView, id);
      if (junglePaw == null) {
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

      // The root is cast unchecked, so the layout must keep a CardView root. date goes in as
      // found, possibly null.
      return new VJungleCardItemBinding((CardView) rootView, background, containerJungleItemCard,
          date, foreground, jungleAddToLearning, junglePaw, pageCount, stars, title, typeImage);
    }
    // Only a required lookup can reach this point, so id names a view whose absence is an error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
