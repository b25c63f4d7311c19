/*
 * Gives typed access to the image and two text views of the item_word_set_catalog_row_view layout.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up each child
 * once and keeps it in a final field. bind can also wrap a row that was inflated elsewhere.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ItemWordSetCatalogRowViewBinding implements ViewBinding {
  /**
   * Same object as the view bind receives, cast to ConstraintLayout, so the layout's top element
   * must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView wordSetImage;

  @NonNull
  public final AppCompatTextView wordSetTitle;

  @NonNull
  public final AppCompatTextView wordSetWordCount;

  private ItemWordSetCatalogRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView wordSetImage, @NonNull AppCompatTextView wordSetTitle,
      @NonNull AppCompatTextView wordSetWordCount) {
    this.rootView = rootView;
    this.wordSetImage = wordSetImage;
    this.wordSetTitle = wordSetTitle;
    this.wordSetWordCount = wordSetWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSetCatalogRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSetCatalogRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the row itself rather than parent. Attaching is left to
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_set_catalog_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSetCatalogRowViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in field order and id holds the one being tried, so a break names the
    // first missing view. For a row lacking word_set_title, the message ends with that id's
    // resource name, in the form package:id/word_set_title.
    missingId: {
      id = R.id.word_set_image;
      ShapeableImageView wordSetImage = ViewBindings.findChildViewById(rootView, id);
      if (wordSetImage == null) {
        break missingId;
      }

      id = R.id.word_set_title;
      AppCompatTextView wordSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordSetTitle == null) {
        break missingId;
      }

      id = R.id.word_set_word_count;
      AppCompatTextView wordSetWordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordSetWordCount == null) {
        break missingId;
      }

      return new ItemWordSetCatalogRowViewBinding((ConstraintLayout) rootView, wordSetImage,
          wordSetTitle, wordSetWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
