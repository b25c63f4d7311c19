/*
 * Binds the view_neo_jungle_card layout, a CardView root holding a ConstraintLayout container, a
 * background ImageView, a FrameLayout named imgForeground, count and title text views and a type
 * ImageView. inflate loads the layout and forwards it to bind, which resolves the six children in
 * declaration order and either returns a binding holding them or throws NullPointerException
 * naming the first absent id. The collection card binding has the same shape, differing in the
 * foreground field and its id.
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

public final class ViewNeoJungleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerJungleItemCard;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Typed FrameLayout; bind fails with ClassCastException if the imgForeground view is any other
   * type.
   */
  @NonNull
  public final FrameLayout imgForeground;

  @NonNull
  public final AppCompatTextView txtCardViewItemCount;

  @NonNull
  public final AppCompatTextView txtCardViewItemTitle;

  @NonNull
  public final ImageView typeImage;

  /**
   * Seven non-null views arrive here; bind is the only caller, so no instance exists with a
   * missing child.
   */
  private ViewNeoJungleCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerJungleItemCard, @NonNull ImageView imgBackground,
      @NonNull FrameLayout imgForeground, @NonNull AppCompatTextView txtCardViewItemCount,
      @NonNull AppCompatTextView txtCardViewItemTitle, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.containerJungleItemCard = containerJungleItemCard;
    this.imgBackground = imgBackground;
    this.imgForeground = imgForeground;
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
  public static ViewNeoJungleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the card without layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeoJungleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_neo_jungle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeoJungleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is searched among the CardView's descendants; the CardView itself is never a
      // candidate.
      id = R.id.containerJungleItemCard;
      ConstraintLayout containerJungleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleItemCard == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgForeground;
      FrameLayout imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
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

      // The id uses the name type_image while the field is typeImage, so a failure here reports
      // type_image in the message.
      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The root cast to CardView comes last, so a wrong root type is reported only after all six
      // children are found.
      return new ViewNeoJungleCardBinding((CardView) rootView, containerJungleItemCard,
          imgBackground, imgForeground, txtCardViewItemCount, txtCardViewItemTitle, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
