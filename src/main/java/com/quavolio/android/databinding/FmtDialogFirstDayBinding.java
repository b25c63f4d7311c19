/*
 * Inflates the fmt_dialog_first_day layout and keeps typed references to its ScrollView root and
 * seven child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order. It then either returns
 * a fully filled binding or throws an exception naming the first id it could not find. Every field
 * is final and set once, so a binding does not change after creation.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is non-null in a returned binding.
 */
@SuppressWarnings("all")
public final class FmtDialogFirstDayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton buttonBuy;

  @NonNull
  public final ImageButton buttonSkip;

  @NonNull
  public final RichTextView currency;

  @NonNull
  public final LinearLayout discountSection;

  @NonNull
  public final RichTextView oldPrice;

  @NonNull
  public final RichTextView price;

  @NonNull
  public final RichTextView promoMessage;

  private FmtDialogFirstDayBinding(@NonNull ScrollView rootView, @NonNull RichTextButton buttonBuy,
      @NonNull ImageButton buttonSkip, @NonNull RichTextView currency,
      @NonNull LinearLayout discountSection, @NonNull RichTextView oldPrice,
      @NonNull RichTextView price, @NonNull RichTextView promoMessage) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonSkip = buttonSkip;
    this.currency = currency;
    this.discountSection = discountSection;
    this.oldPrice = oldPrice;
    this.price = price;
    this.promoMessage = promoMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it, with attachToRoot false.
    // When attachToParent is true the parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.fmt_dialog_first_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogFirstDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If button_buy and button_skip are found but currency is not, id
      // still holds R.id.currency at the break and the exception names it.
      id = R.id.button_buy;
      RichTextButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_skip;
      ImageButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.currency;
      RichTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.discount_section;
      LinearLayout discountSection = ViewBindings.findChildViewById(rootView, id);
      if (discountSection == null) {
        break missingId;
      }

      id = R.id.old_price;
      RichTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      RichTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.promo_message;
      RichTextView promoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with a ClassCastException.
      return new FmtDialogFirstDayBinding((ScrollView) rootView, buttonBuy, buttonSkip, currency,
          discountSection, oldPrice, price, promoMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
