/*
 * Binds a word-set list item: a ConstraintLayout root with an image and two text views for title
 * and word count. inflate builds the view tree and delegates to bind, which resolves the three
 * children by id in order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemUserWordSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView wordSetImage;

  @NonNull
  public final AppCompatTextView wordSetTitle;

  @NonNull
  public final AppCompatTextView wordSetWordCount;

  private ItemUserWordSetBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserWordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_word_set, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null. With the
    // one-argument inflate, parent is null and attachToParent is false, so the root is left
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWordSetBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // The lookup order is image, title, word count. If, say, the title is missing, id equals
    // R.id.word_set_title at the break and the word count is never searched for.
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

      return new ItemUserWordSetBinding((ConstraintLayout) rootView, wordSetImage, wordSetTitle,
          wordSetWordCount);
    }
    // Builds the error text from the resource name of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
