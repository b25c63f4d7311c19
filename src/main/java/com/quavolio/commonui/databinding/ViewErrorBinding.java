/*
 * Binds the error layout: a LinearLayout root with a button, a header and a body text view.
 * inflate turns the layout into views and always hands the root to bind. bind resolves the three
 * ids in order and builds the holder only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id. Callers keep the returned object and reach the
 * views through its final fields.
 */
package com.quavolio.commonui.databinding;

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

import com.quavolio.commonui.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button networkErrorButton;

  @NonNull
  public final TextView networkErrorHeader;

  @NonNull
  public final TextView networkErrorText;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull Button networkErrorButton,
      @NonNull TextView networkErrorHeader, @NonNull TextView networkErrorText) {
    this.rootView = rootView;
    this.networkErrorButton = networkErrorButton;
    this.networkErrorHeader = networkErrorHeader;
    this.networkErrorText = networkErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so after a break it identifies the view that was not found, for example
    // network_error_text when only the body text is missing.
    missingId: {
      id = R.id.network_error_button;
      Button networkErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorButton == null) {
        break missingId;
      }

      id = R.id.network_error_header;
      TextView networkErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorHeader == null) {
        break missingId;
      }

      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, networkErrorButton, networkErrorHeader,
          networkErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
