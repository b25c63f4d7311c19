/*
 * Wraps the fmt_premium_inc layout in typed final fields. The layout's ScrollView root contains a
 * promo image and text, a title, a main description with three bullet texts, subscription texts
 * and two PremiumButton product views. Both inflate overloads end in bind. bind resolves every
 * required child by id, and only a complete set reaches the private constructor. The first absent
 * id ends the search and is reported by its resource name. Once built, the object keeps no other
 * state, so callers read the fields directly.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.PremiumButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtPremiumIncBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView, so callers get the scroll container without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RichTextView promoDescription;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final RichTextView textMainDescription;

  @NonNull
  public final RichTextView textMainDescriptionBullet1;

  @NonNull
  public final RichTextView textMainDescriptionBullet2;

  @NonNull
  public final RichTextView textMainDescriptionBullet3;

  @NonNull
  public final RichTextView textSubscriptionCancel;

  @NonNull
  public final RichTextView textSubscriptionConditions;

  @NonNull
  public final RichTextView textTitle;

  @NonNull
  public final PremiumButton viewAdditionalProduct;

  @NonNull
  public final PremiumButton viewMainProduct;

  private FmtPremiumIncBinding(@NonNull ScrollView rootView, @NonNull LinearLayout mainContent,
      @NonNull RichTextView promoDescription, @NonNull ImageView promoImage,
      @NonNull RichTextView textMainDescription, @NonNull RichTextView textMainDescriptionBullet1,
      @NonNull RichTextView textMainDescriptionBullet2,
      @NonNull RichTextView textMainDescriptionBullet3,
      @NonNull RichTextView textSubscriptionCancel,
      @NonNull RichTextView textSubscriptionConditions, @NonNull RichTextView textTitle,
      @NonNull PremiumButton viewAdditionalProduct, @NonNull PremiumButton viewMainProduct) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.promoDescription = promoDescription;
    this.promoImage = promoImage;
    this.textMainDescription = textMainDescription;
    this.textMainDescriptionBullet1 = textMainDescriptionBullet1;
    this.textMainDescriptionBullet2 = textMainDescriptionBullet2;
    this.textMainDescriptionBullet3 = textMainDescriptionBullet3;
    this.textSubscriptionCancel = textSubscriptionCancel;
    this.textSubscriptionConditions = textSubscriptionConditions;
    this.textTitle = textTitle;
    this.viewAdditionalProduct = viewAdditionalProduct;
    this.viewMainProduct = viewMainProduct;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPremiumIncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent then only supplies the root's layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fmt_premium_inc, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumIncBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives one failure exit. Any null lookup breaks out to the throw below,
    // while a full set returns from inside the block, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.main_content;
      // The generic result takes its type from the variable, so a view that has this id but is of
      // another class throws ClassCastException here instead of producing null.
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent view is named. For example, if
      // promo_image and text_title are both missing, the break fires with id still set to
      // R.id.promo_image.
      id = R.id.promo_description;
      RichTextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.text_main_description;
      RichTextView textMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescription == null) {
        break missingId;
      }

      id = R.id.text_main_description_bullet_1;
      RichTextView textMainDescriptionBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescriptionBullet1 == null) {
        break missingId;
      }

      id = R.id.text_main_description_bullet_2;
      RichTextView textMainDescriptionBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescriptionBullet2 == null) {
        break missingId;
      }

      id = R.id.text_main_description_bullet_3;
      RichTextView textMainDescriptionBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescriptionBullet3 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionCancel;
      RichTextView textSubscriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionCancel == null) {
        break missingId;
      }

      id = R.id.textSubscriptionConditions;
      RichTextView textSubscriptionConditions = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionConditions == null) {
        break missingId;
      }

      id = R.id.text_title;
      RichTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_additional_product;
      PremiumButton viewAdditionalProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalProduct == null) {
        break missingId;
      }

      id = R.id.view_main_product;
      PremiumButton viewMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainProduct == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException even after all children were found.
      return new FmtPremiumIncBinding((ScrollView) rootView, mainContent, promoDescription, promoImage, textMainDescription, textMainDescriptionBullet1, textMainDescriptionBullet2, textMainDescriptionBullet3, textSubscriptionCancel, textSubscriptionConditions, textTitle, viewAdditionalProduct, viewMainProduct);
    }
    // getResourceName turns the integer id back into its full package:type/entry name, and it is
    // called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
