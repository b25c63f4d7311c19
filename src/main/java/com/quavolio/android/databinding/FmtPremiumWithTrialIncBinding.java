/*
 * Binds fmt_premium_with_trial_inc, a ScrollView containing buy and refresh buttons, three
 * LinearLayout sections, a PremiumReviewsView, description, error and subscription texts, and two
 * PremiumSelectableButton product views. It can be inflated alone, and FmtPremiumWithTrialBinding
 * also calls its bind on the root of the included layout. bind resolves all thirteen children in a
 * fixed order. Only when all are present does it call the private constructor. Otherwise it throws
 * a NullPointerException naming the first missing id. No state is kept beyond the final view
 * references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumReviewsView;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumSelectableButton;

public final class FmtPremiumWithTrialIncBinding implements ViewBinding {
  /**
   * The ScrollView root, exposed through getRoot. An outer binding that includes this layout
   * reaches it the same way.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout networkErrorContent;

  @NonNull
  public final LinearLayout productsContent;

  @NonNull
  public final PremiumReviewsView reviewsCarouselView;

  @NonNull
  public final RichTextView textDefaultDescription;

  @NonNull
  public final TextView textMainDescription;

  @NonNull
  public final TextView textNetworkError;

  @NonNull
  public final RichTextView textPremiumCancellation;

  @NonNull
  public final RichTextView textSubscriptionConditions;

  @NonNull
  public final PremiumSelectableButton viewAdditionalProduct;

  @NonNull
  public final PremiumSelectableButton viewMainProduct;

  /**
   * Reachable only from bind, after every lookup returned a view, so each public field is
   * guaranteed non-null.
   */
  private FmtPremiumWithTrialIncBinding(@NonNull ScrollView rootView, @NonNull Button buttonBuy,
      @NonNull Button buttonRefresh, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout networkErrorContent, @NonNull LinearLayout productsContent,
      @NonNull PremiumReviewsView reviewsCarouselView,
      @NonNull RichTextView textDefaultDescription, @NonNull TextView textMainDescription,
      @NonNull TextView textNetworkError, @NonNull RichTextView textPremiumCancellation,
      @NonNull RichTextView textSubscriptionConditions,
      @NonNull PremiumSelectableButton viewAdditionalProduct,
      @NonNull PremiumSelectableButton viewMainProduct) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonRefresh = buttonRefresh;
    this.mainContent = mainContent;
    this.networkErrorContent = networkErrorContent;
    this.productsContent = productsContent;
    this.reviewsCarouselView = reviewsCarouselView;
    this.textDefaultDescription = textDefaultDescription;
    this.textMainDescription = textMainDescription;
    this.textNetworkError = textNetworkError;
    this.textPremiumCancellation = textPremiumCancellation;
    this.textSubscriptionConditions = textSubscriptionConditions;
    this.viewAdditionalProduct = viewAdditionalProduct;
    this.viewMainProduct = viewMainProduct;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPremiumWithTrialIncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumWithTrialIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ScrollView, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fmt_premium_with_trial_inc, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumWithTrialIncBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Exactly one path leaves this block normally: the return after all thirteen lookups succeed.
    // Every break leads straight to the throw.
    missingId: {
      id = R.id.buttonBuy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      // main_content is also looked up in FmtPremiumIncBinding. Each binding searches only under
      // its own root, so the shared id does not collide.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.networkErrorContent;
      LinearLayout networkErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorContent == null) {
        break missingId;
      }

      id = R.id.productsContent;
      LinearLayout productsContent = ViewBindings.findChildViewById(rootView, id);
      if (productsContent == null) {
        break missingId;
      }

      id = R.id.reviewsCarouselView;
      // The target class is a project view, so the inflated layout must declare exactly this type
      // for the implicit cast on assignment to succeed.
      PremiumReviewsView reviewsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCarouselView == null) {
        break missingId;
      }

      id = R.id.text_default_description;
      RichTextView textDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultDescription == null) {
        break missingId;
      }

      id = R.id.text_main_description;
      // Typed as TextView, which accepts any TextView subclass the layout declares under this id.
      TextView textMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMainDescription == null) {
        break missingId;
      }

      id = R.id.textNetworkError;
      TextView textNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkError == null) {
        break missingId;
      }

      id = R.id.textPremiumCancellation;
      RichTextView textPremiumCancellation = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumCancellation == null) {
        break missingId;
      }

      // Order matters for the message: if textSubscriptionConditions and view_main_product are
      // both absent, id is still R.id.textSubscriptionConditions when the break runs, so only that
      // name is reported.
      id = R.id.textSubscriptionConditions;
      RichTextView textSubscriptionConditions = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionConditions == null) {
        break missingId;
      }

      id = R.id.view_additional_product;
      PremiumSelectableButton viewAdditionalProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalProduct == null) {
        break missingId;
      }

      id = R.id.view_main_product;
      PremiumSelectableButton viewMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainProduct == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's ScrollView root; other root types throw
      // ClassCastException here.
      return new FmtPremiumWithTrialIncBinding((ScrollView) rootView, buttonBuy, buttonRefresh,
          mainContent, networkErrorContent, productsContent, reviewsCarouselView,
          textDefaultDescription, textMainDescription, textNetworkError, textPremiumCancellation,
          textSubscriptionConditions, viewAdditionalProduct, viewMainProduct);
    }
    // Resolves the last id assigned before the break into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
