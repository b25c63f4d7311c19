/*
 * Wraps the item_group_separator layout, whose root is a single AppCompatTextView, so the
 * separator label can be reached as groupName. No children are looked up: bind only checks for
 * null and casts the root. The root and groupName are therefore the same view object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ItemGroupSeparatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView groupName;

  private ItemGroupSeparatorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView groupName) {
    this.rootView = rootView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the text view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand keeps the text view itself as
    // bind's input.
    View root = inflater.inflate(R.layout.item_group_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSeparatorBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message "rootView", before the cast could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so the root and groupName share one instance; this cast throws
    // ClassCastException if the root is another view type.
    AppCompatTextView groupName = (AppCompatTextView) rootView;

    return new ItemGroupSeparatorBinding((AppCompatTextView) rootView, groupName);
  }
}
