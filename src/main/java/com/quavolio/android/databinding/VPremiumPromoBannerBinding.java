/*
 * Binds the promo banner layout, rooted at a LinearLayout, to a skip ImageButton, a RichTextView
 * and the root itself under a second name. Inflate creates the layout, and bind looks up the two
 * children by id. If either is absent, bind throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VPremiumPromoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSkipPromo;

  /**
   * Same object as rootView, taken from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout newTrainingsPromoBanner;

  @NonNull
  public final RichTextView newTrainingsPromoText;

  private VPremiumPromoBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonSkipPromo, @NonNull LinearLayout newTrainingsPromoBanner,
      @NonNull RichTextView newTrainingsPromoText) {
    this.rootView = rootView;
    this.buttonSkipPromo = buttonSkipPromo;
    this.newTrainingsPromoBanner = newTrainingsPromoBanner;
    this.newTrainingsPromoText = newTrainingsPromoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPremiumPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_premium_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumPromoBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it naming the failed view. The banner
    // field needs no id because it is the root.
    int id;
    missingId: {
      id = R.id.button_skip_promo;
      ImageButton buttonSkipPromo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipPromo == null) {
        break missingId;
      }

      // The cast runs before the second lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when new_trainings_promo_text would also be missing.
      LinearLayout newTrainingsPromoBanner = (LinearLayout) rootView;

      id = R.id.new_trainings_promo_text;
      RichTextView newTrainingsPromoText = ViewBindings.findChildViewById(rootView, id);
      if (newTrainingsPromoText == null) {
        break missingId;
      }

      // The root argument and the banner argument are the same view.
      return new VPremiumPromoBannerBinding((LinearLayout) rootView, buttonSkipPromo,
          newTrainingsPromoBanner, newTrainingsPromoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
