/*
 * Gives typed access to five views of the ui_dictionary_search_header layout, whose root must be a
 * LinearLayout: an add-word button, a FrameLayout container, a not-found layout, the search input
 * and a clear image. The inflate overloads produce the root and pass it to bind. bind resolves
 * each id in order and builds the binding through the private constructor only when every view is
 * present. Otherwise it throws a NullPointerException with the first missing id's resource name.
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
import com.quavolio.android.widget.RichTextButton;

public final class UiDictionarySearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnAddWord;

  /**
   * Despite the name, this is a FrameLayout; the text input is the RichEditText in search.
   */
  @NonNull
  public final FrameLayout editText;

  @NonNull
  public final LinearLayout layWordNotFound;

  @NonNull
  public final RichEditText search;

  @NonNull
  public final ImageView searchClear;

  private UiDictionarySearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnAddWord, @NonNull FrameLayout editText,
      @NonNull LinearLayout layWordNotFound, @NonNull RichEditText search,
      @NonNull ImageView searchClear) {
    this.rootView = rootView;
    this.btnAddWord = btnAddWord;
    this.editText = editText;
    this.layWordNotFound = layWordNotFound;
    this.search = search;
    this.searchClear = searchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDictionarySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDictionarySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root itself comes back, with params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.ui_dictionary_search_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDictionarySearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if search and search_clear are both missing, the first three lookups succeed, id is
    // left as R.id.search, and only search is named in the error.
    missingId: {
      id = R.id.btn_add_word;
      RichTextButton btnAddWord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWord == null) {
        break missingId;
      }

      id = R.id.edit_text;
      FrameLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lay_word_not_found;
      LinearLayout layWordNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layWordNotFound == null) {
        break missingId;
      }

      id = R.id.search;
      // The generic lookup casts at this assignment, so a view with id search that is not a
      // RichEditText throws ClassCastException rather than the missing-view error.
      RichEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new UiDictionarySearchHeaderBinding((LinearLayout) rootView, btnAddWord, editText,
          layWordNotFound, search, searchClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
