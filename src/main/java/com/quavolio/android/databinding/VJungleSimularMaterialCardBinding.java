/*
 * Binds the v_jungle_simular_material_card layout: a CardView root with eight children, among them
 * several images, two text views and a StarView. inflate builds the tree and passes the root to
 * bind, which looks up the children in declaration order and throws at the first one absent, so a
 * returned instance always has every field set.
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

public final class VJungleSimularMaterialCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; each child field was found beneath this card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView junglePaw;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final ImageView plusAction;

  @NonNull
  public final StarView stars;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImage;

  private VJungleSimularMaterialCardBinding(@NonNull CardView rootView,
      @NonNull ImageView background, @NonNull ImageView foreground, @NonNull ImageView junglePaw,
      @NonNull TextView pageCount, @NonNull ImageView plusAction, @NonNull StarView stars,
      @NonNull TextView title, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.background = background;
    this.foreground = foreground;
    this.junglePaw = junglePaw;
    this.pageCount = pageCount;
    this.plusAction = plusAction;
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
  public static VJungleSimularMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params and the
    // card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleSimularMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, happens in the next step so
    // the method never returns the parent.
    View root = inflater.inflate(R.layout.v_jungle_simular_material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleSimularMaterialCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id last asked for; with, say, junglePaw and title both absent, the block exits
    // at junglePaw and the message names that id, since the later lookups never run.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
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

      id = R.id.plusAction;
      ImageView plusAction = ViewBindings.findChildViewById(rootView, id);
      if (plusAction == null) {
        break missingId;
      }

      id = R.id.stars;
      // The StarView type is applied to the found view at this assignment, so a view with this id
      // but of another type throws ClassCastException.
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

      // The cast needs a CardView root; it runs only after all eight lookups pass.
      return new VJungleSimularMaterialCardBinding((CardView) rootView, background, foreground,
          junglePaw, pageCount, plusAction, stars, title, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
