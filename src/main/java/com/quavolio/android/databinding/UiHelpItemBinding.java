/*
 * Binds ui_help_item, a layout made of a single RichTextView, so the root and helpItemText are the
 * same view. Inflation builds the view, and bind wraps it after a null check. bind does no ID
 * lookups because there are no child views to find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class UiHelpItemBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView helpItemText;

  private UiHelpItemBinding(@NonNull RichTextView rootView, @NonNull RichTextView helpItemText) {
    this.rootView = rootView;
    this.helpItemText = helpItemText;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent has to be non-null for addView. With false, the view is
    // returned unattached, though it still gets layout parameters from parent.
    View root = inflater.inflate(R.layout.ui_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHelpItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not a RichTextView throws
    // ClassCastException.
    RichTextView helpItemText = (RichTextView) rootView;

    return new UiHelpItemBinding((RichTextView) rootView, helpItemText);
  }
}
