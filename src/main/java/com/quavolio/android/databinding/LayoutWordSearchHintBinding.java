/*
 * Gives typed access to a placeholder view, a hint text and a search image inside the
 * ConstraintLayout root of layout_word_search_hint. inflate builds the tree, and bind resolves
 * button_placeholder, hint_text and search_image in that order. The first one that cannot be found
 * ends binding with a NullPointerException carrying its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutWordSearchHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonPlaceholder is kept as a plain View, and bind checks only that a view with this id
   * exists, not its class.
   */
  @NonNull
  public final View buttonPlaceholder;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView searchImage;

  private LayoutWordSearchHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonPlaceholder, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatImageView searchImage) {
    this.rootView = rootView;
    this.buttonPlaceholder = buttonPlaceholder;
    this.hintText = hintText;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root stays detached until addView runs, which happens only when attachToParent
    // is true. With false, the caller is responsible for placing getRoot() into a hierarchy.
    View root = inflater.inflate(R.layout.layout_word_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordSearchHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_placeholder;
      View buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      return new LayoutWordSearchHintBinding((ConstraintLayout) rootView, buttonPlaceholder,
          hintText, searchImage);
    }
    // If the root is not a ConstraintLayout, binding still fails, but at the cast in the return
    // above with a ClassCastException rather than here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
