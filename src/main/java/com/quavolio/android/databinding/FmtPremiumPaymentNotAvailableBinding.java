/*
 * Binds the fmt_premium_payment_not_available layout: a ScrollView root holding a close image, a
 * message TextView, two AppCompatButton actions, a title image and a RichTextView title, nested in
 * LinearLayout and ConstraintLayout containers. inflate builds the view tree without letting
 * LayoutInflater attach it, adds it to the parent when asked, and passes it to bind. bind looks up
 * all eight children in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtPremiumPaymentNotAvailableBinding implements ViewBinding {
  /**
   * Private and returned from getRoot as a ScrollView, which is the type bind casts the bound view
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView paymentNotAvailableMessage;

  @NonNull
  public final AppCompatButton redirectByLinkButton;

  @NonNull
  public final AppCompatButton sendBillingMessageButton;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RichTextView titleText;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded, so none of the
   * public fields can be null.
   */
  private FmtPremiumPaymentNotAvailableBinding(@NonNull ScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView paymentNotAvailableMessage,
      @NonNull AppCompatButton redirectByLinkButton,
      @NonNull AppCompatButton sendBillingMessageButton, @NonNull ImageView titleImage,
      @NonNull RichTextView titleText) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.paymentNotAvailableMessage = paymentNotAvailableMessage;
    this.redirectByLinkButton = redirectByLinkButton;
    this.sendBillingMessageButton = sendBillingMessageButton;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPremiumPaymentNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPremiumPaymentNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is supplied; the
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fmt_premium_payment_not_available, parent, false);
    // This path needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPremiumPaymentNotAvailableBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this block. Leaving it by break therefore always means
    // the lookup just made for id returned null.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Typed as ConstraintLayout, so a view with content_layout of another class throws
      // ClassCastException on assignment rather than reaching the null check.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.paymentNotAvailableMessage;
      TextView paymentNotAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotAvailableMessage == null) {
        break missingId;
      }

      id = R.id.redirectByLinkButton;
      AppCompatButton redirectByLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectByLinkButton == null) {
        break missingId;
      }

      id = R.id.sendBillingMessageButton;
      AppCompatButton sendBillingMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendBillingMessageButton == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      RichTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting requires the bound view to be the layout's ScrollView root; binding a child or
      // another layout's root throws ClassCastException.
      return new FmtPremiumPaymentNotAvailableBinding((ScrollView) rootView, buttonClose,
          contentContainer, contentLayout, paymentNotAvailableMessage, redirectByLinkButton,
          sendBillingMessageButton, titleImage, titleText);
    }
    // The resource name is resolved only after a failed lookup, turning the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
