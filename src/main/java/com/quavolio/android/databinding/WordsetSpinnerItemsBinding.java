/*
 * Binds the wordset_spinner_items layout, whose root is a single AppCompatTextView, so
 * textfilterWordType and getRoot return the same view. inflate creates the view and passes it to
 * bind, which needs no id lookups.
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

public final class WordsetSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textfilterWordType;

  private WordsetSpinnerItemsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textfilterWordType) {
    this.rootView = rootView;
    this.textfilterWordType = textfilterWordType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsetSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsetSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.wordset_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsetSpinnerItemsBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since no id lookup exists that could report it. A root of
    // another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the text view.
    AppCompatTextView textfilterWordType = (AppCompatTextView) rootView;

    return new WordsetSpinnerItemsBinding((AppCompatTextView) rootView, textfilterWordType);
  }
}
