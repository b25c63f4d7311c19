/*
 * Holds typed references to the views of the v_jungle_card_item_dashboard layout: background,
 * foreground and type images, a StarView, and date, page count and title texts, under a CardView
 * root. Both inflate overloads create the layout and pass its root to bind. bind resolves every
 * child in a fixed order and either builds the holder or throws, naming the first missing id.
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

public final class VJungleCardItemDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Required here: bind throws if date is missing, unlike VJungleCardItemBinding, where date may
   * be null.
   */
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

  private VJungleCardItemDashboardBinding(@NonNull CardView rootView, @NonNull ImageView background,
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
  public static VJungleCardItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleCardItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v_jungle_card_item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleCardItemDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if date and title were both missing, the message would name
    // date.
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

      // The root is cast unchecked; a root that is not a CardView fails with ClassCastException
      // after all lookups succeed.
      return new VJungleCardItemDashboardBinding((CardView) rootView, background, date, foreground,
          pageCount, stars, title, typeImage);
    }
    // id still holds the failed lookup's id, so the resource name in the message matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
