/*
 * Binds the word set selector layout, a LinearLayout root with one ShapeableImageView and one
 * TextView. inflate creates the view tree and hands it to bind, which finds both children by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class LayoutWordSetSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView wordSetImageView;

  @NonNull
  public final TextView wordSetNameText;

  private LayoutWordSetSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView wordSetImageView, @NonNull TextView wordSetNameText) {
    this.rootView = rootView;
    this.wordSetImageView = wordSetImageView;
    this.wordSetNameText = wordSetNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordSetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordSetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_word_set_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordSetSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.word_set_image_view;
      ShapeableImageView wordSetImageView = ViewBindings.findChildViewById(rootView, id);
      if (wordSetImageView == null) {
        break missingId;
      }

      id = R.id.word_set_name_text;
      TextView wordSetNameText = ViewBindings.findChildViewById(rootView, id);
      if (wordSetNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutWordSetSelectorBinding((LinearLayout) rootView, wordSetImageView,
          wordSetNameText);
    }
    // If word_set_image_view is absent, the check stops there and word_set_name_text is never
    // looked up, so only the first name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
