/*
 * Binds fmt_premium_gift, a ConstraintLayout with a card, image, title, message, start button, a
 * LeoPreLoader and a Group named content. inflate builds the tree and calls bind, which requires
 * all seven children in the order card_view, content, loader, premium_gift_image,
 * premium_gift_msg, premium_gift_title, start_button. bind throws naming the first absent id. The
 * binding only stores references, so showing the loader or the content Group is left to the
 * caller.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtPremiumGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn container; a visibility set on it is
   * applied to each view it references.
   */
  @NonNull
  public final Group content;

  /**
   * Held as the LeoPreLoader type, so callers reach its own methods without casting.
   */
  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatImageView premiumGiftImage;

  @NonNull
  public final TextView premiumGiftMsg;

  @NonNull
  public final TextView premiumGiftTitle;

  @NonNull
  public final AppCompatButton startButton;

  private FmtPremiumGiftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Group content, @NonNull LeoPreLoader loader,
      @NonNull AppCompatImageView premiumGiftImage, @NonNull TextView premiumGiftMsg,
      @NonNull TextView premiumGiftTitle, @NonNull AppCompatButton startButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.loader = loader;
    this.premiumGiftImage = premiumGiftImage;
    this.premiumGiftMsg = premiumGiftMsg;
    this.premiumGiftTitle = premiumGiftTitle;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPremiumGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so the call returns the layout root; when attachToParent is true the root
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fmt_premium_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Example: a layout that has card_view and content but lacks loader and start_button leaves
    // the block at loader, and the message names only loader.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.premium_gift_image;
      AppCompatImageView premiumGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumGiftImage == null) {
        break missingId;
      }

      id = R.id.premium_gift_msg;
      TextView premiumGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (premiumGiftMsg == null) {
        break missingId;
      }

      id = R.id.premium_gift_title;
      TextView premiumGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumGiftTitle == null) {
        break missingId;
      }

      id = R.id.start_button;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a non-ConstraintLayout root with every child
      // present throws ClassCastException here instead of the missing-view error.
      return new FmtPremiumGiftBinding((ConstraintLayout) rootView, cardView, content, loader,
          premiumGiftImage, premiumGiftMsg, premiumGiftTitle, startButton);
    }
    // getResourceName maps the int kept in id back to a readable resource name, so the message
    // shows a name such as premium_gift_msg instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
