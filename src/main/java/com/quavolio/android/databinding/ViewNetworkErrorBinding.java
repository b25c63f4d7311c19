/*
 * Binds the view_network_error layout, whose ConstraintLayout root holds a header text, a message
 * text, an image and a button, each exposed as a final public field. Both inflate methods lead
 * into bind, which finds the four children by ID in the order header, message, image, button. The
 * first one not found ends the search with a NullPointerException naming its ID, so no partial
 * binding is ever returned. The root is cast only after all four lookups succeed, when the object
 * is built.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView networkErrorImage;

  @NonNull
  public final AppCompatButton updateButton;

  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatImageView networkErrorImage, @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.messageText = messageText;
    this.networkErrorImage = networkErrorImage;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; the addView below does the attaching, so
    // the view is added exactly once. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after any break, it holds the ID that failed.
    // For a layout that lacks only update_button, three lookups succeed and id ends as
    // R.id.update_button.
    missingId: {
      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.network_error_image;
      AppCompatImageView networkErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorImage == null) {
        break missingId;
      }

      id = R.id.update_button;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, headerText, messageText,
          networkErrorImage, updateButton);
    }
    // The resource name, such as "com.quavolio.android:id/update_button", tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
