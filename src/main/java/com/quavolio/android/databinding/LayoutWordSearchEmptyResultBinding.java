/*
 * Binds layout_word_search_empty_result, giving typed access to an add-word button, a hint text
 * and a search image under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up add_word_button, hint_text and search_image in turn and builds the instance only when
 * all three exist. Otherwise it throws a NullPointerException naming the first one missing.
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

public final class LayoutWordSearchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addWordButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatImageView searchImage;

  private LayoutWordSearchEmptyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addWordButton, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatImageView searchImage) {
    this.rootView = rootView;
    this.addWordButton = addWordButton;
    this.hintText = hintText;
    this.searchImage = searchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_word_search_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordSearchEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_word_button;
      AppCompatButton addWordButton = ViewBindings.findChildViewById(rootView, id);
      if (addWordButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // hint_text and search_image are also looked up by LayoutWordSearchHintBinding, so renaming
      // either id in the resources affects both bindings.
      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      return new LayoutWordSearchEmptyResultBinding((ConstraintLayout) rootView, addWordButton,
          hintText, searchImage);
    }
    // With add_word_button and hint_text found but search_image missing, id here is
    // R.id.search_image, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
