/*
 * Wraps the fmt_gold_promo_card layout. inflate builds the view tree and hands it to bind, which
 * looks up one image and two RichTextView children by id. bind keeps direct references to them
 * next to the LinearLayout root, so callers read the public fields instead of repeating
 * findViewById, and getRoot gives the view to place on screen.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtGoldPromoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final RichTextView textPrimary;

  @NonNull
  public final RichTextView textSecondary;

  private FmtGoldPromoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView promoImage,
      @NonNull RichTextView textPrimary, @NonNull RichTextView textSecondary) {
    this.rootView = rootView;
    this.promoImage = promoImage;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGoldPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGoldPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps a non-null parent supplying layout params while making inflate return
    // the new root rather than parent, which bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_gold_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGoldPromoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, and id still holds that
    // lookup's id, so a layout lacking text_primary makes the exception name text_primary.
    missingId: {
      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.text_primary;
      RichTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      RichTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new FmtGoldPromoCardBinding((LinearLayout) rootView, promoImage, textPrimary,
          textSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
