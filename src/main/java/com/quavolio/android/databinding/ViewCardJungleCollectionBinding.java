/*
 * Binds the view_card_jungle_collection layout, a ConstraintLayout with a thumbnail image and two
 * text views, to typed fields. inflate creates the tree and passes it to bind. bind finds each
 * child by its underscored id, stops at the first missing one, and otherwise builds the instance
 * through the private constructor. getRoot returns that ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewCardJungleCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView textBookTitle;

  @NonNull
  public final AppCompatTextView textContentsCount;

  private ViewCardJungleCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull AppCompatTextView textBookTitle,
      @NonNull AppCompatTextView textContentsCount) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.textBookTitle = textBookTitle;
    this.textContentsCount = textContentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardJungleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardJungleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only lends layout params and the inflater returns
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_card_jungle_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardJungleCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so these views may sit at
      // any depth under the root, not only as direct children.
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_book_title;
      AppCompatTextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.text_contents_count;
      AppCompatTextView textContentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textContentsCount == null) {
        break missingId;
      }

      return new ViewCardJungleCollectionBinding((ConstraintLayout) rootView, imgThumbnail,
          textBookTitle, textContentsCount);
    }
    // For example, with img_thumbnail present but text_book_title missing, id stays at
    // R.id.text_book_title, text_contents_count is never searched, and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
