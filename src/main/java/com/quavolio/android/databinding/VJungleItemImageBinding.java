/*
 * Binds the v_jungle_item_image layout: a LinearLayout root that doubles as the clickable area,
 * holding a thumbnail ImageView and a MultilineRichTextView. inflate builds the tree and bind
 * fills the fields, failing on the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.MultilineRichTextView;

public final class VJungleItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookThumbnail;

  /**
   * Refers to the root view itself, not a nested child.
   */
  @NonNull
  public final LinearLayout layImageClickable;

  @NonNull
  public final MultilineRichTextView textImageBook;

  private VJungleItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBookThumbnail, @NonNull LinearLayout layImageClickable,
      @NonNull MultilineRichTextView textImageBook) {
    this.rootView = rootView;
    this.imgBookThumbnail = imgBookThumbnail;
    this.layImageClickable = layImageClickable;
    this.textImageBook = textImageBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; the view is attached below so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.v_jungle_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_book_thumbnail;
      ImageView imgBookThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgBookThumbnail == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so with a wrong root type the thumbnail is checked
      // first, then ClassCastException is thrown before text_image_book is searched.
      LinearLayout layImageClickable = (LinearLayout) rootView;

      // id is reassigned before each lookup so the exception reports whichever id failed.
      id = R.id.text_image_book;
      MultilineRichTextView textImageBook = ViewBindings.findChildViewById(rootView, id);
      if (textImageBook == null) {
        break missingId;
      }

      return new VJungleItemImageBinding((LinearLayout) rootView, imgBookThumbnail,
          layImageClickable, textImageBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
