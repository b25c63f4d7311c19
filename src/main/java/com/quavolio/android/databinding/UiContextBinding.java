/*
 * Binds the ui_context layout, whose root is a ViewSwitcher, to an input field and a multiline
 * text view found by id. inflate builds the tree and calls bind. bind returns a holder with both
 * children, or throws naming the missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichEditText;

public final class UiContextBinding implements ViewBinding {
  /**
   * A ViewSwitcher shows one child at a time, and getRoot returns it typed, so its switching
   * methods are reachable through the binding without a cast.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final RichEditText input;

  @NonNull
  public final MultilineRichTextView text;

  private UiContextBinding(@NonNull ViewSwitcher rootView, @NonNull RichEditText input,
      @NonNull MultilineRichTextView text) {
    this.rootView = rootView;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static UiContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ViewSwitcher itself is returned. addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiContextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // input is searched before text, so if both are absent the message names input.
    missingId: {
      id = R.id.input;
      RichEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.text;
      MultilineRichTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a ViewSwitcher.
      return new UiContextBinding((ViewSwitcher) rootView, input, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
