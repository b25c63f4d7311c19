/*
 * Binds the ui_add_word_search_header layout, whose root is a LinearLayout, to a FrameLayout, a
 * RichEditText and an ImageView found by id. inflate builds the tree from the resource and calls
 * bind. bind stores the three children with the root in final fields, or throws naming the first
 * one it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichEditText;

public final class UiAddWordSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id edit_text, but typed as a FrameLayout, not a text field; the RichEditText is
   * held separately in search.
   */
  @NonNull
  public final FrameLayout editText;

  @NonNull
  public final RichEditText search;

  @NonNull
  public final ImageView searchClear;

  private UiAddWordSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editText, @NonNull RichEditText search,
      @NonNull ImageView searchClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.search = search;
    this.searchClear = searchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAddWordSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAddWordSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_add_word_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAddWordSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Views are searched as edit_text, search, search_clear. For example, a layout lacking only
    // search_clear gets through the first two checks and reports search_clear.
    missingId: {
      id = R.id.edit_text;
      FrameLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search;
      RichEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new UiAddWordSearchHeaderBinding((LinearLayout) rootView, editText, search,
          searchClear);
    }
    // Reached only after a break, so id is the missing view's id, turned into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
