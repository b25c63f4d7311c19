/*
 * Wraps the v_error layout, a LinearLayout holding a retry button and a message text. inflate
 * creates the tree and passes it to bind, which resolves both children or throws. Callers set the
 * text and attach a click listener to networkErrorButton through the returned instance.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button networkErrorButton;

  @NonNull
  public final TextView networkErrorText;

  private VErrorBinding(@NonNull LinearLayout rootView, @NonNull Button networkErrorButton,
      @NonNull TextView networkErrorText) {
    this.rootView = rootView;
    this.networkErrorButton = networkErrorButton;
    this.networkErrorText = networkErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.v_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the button is absent, the break leaves id set to network_error_button, so the message
    // names the button rather than the text.
    missingId: {
      id = R.id.network_error_button;
      Button networkErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorButton == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups. If the root is of another type, a
      // ClassCastException is thrown here.
      return new VErrorBinding((LinearLayout) rootView, networkErrorButton, networkErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
