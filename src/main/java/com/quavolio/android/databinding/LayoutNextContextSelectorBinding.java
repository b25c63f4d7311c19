/*
 * Wraps the word context selector: a LinearLayout root holding an arrow icon, an image and a title
 * label. inflate creates the views from the layout resource and passes the root to bind. bind
 * checks the three children by id before building the binding and throws on the first one missing.
 * container is simply the root again.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutNextContextSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, obtained by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView wordContextArrow;

  @NonNull
  public final AppCompatImageView wordContextImage;

  @NonNull
  public final AppCompatTextView wordContextTitle;

  private LayoutNextContextSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView wordContextArrow,
      @NonNull AppCompatImageView wordContextImage, @NonNull AppCompatTextView wordContextTitle) {
    this.rootView = rootView;
    this.container = container;
    this.wordContextArrow = wordContextArrow;
    this.wordContextImage = wordContextImage;
    this.wordContextTitle = wordContextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextContextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextContextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams, while attaching is done only by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_context_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextContextSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails immediately
      // with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.word_context_arrow;
      // The search runs beneath rootView, so each child may be nested at any depth inside the
      // root.
      AppCompatImageView wordContextArrow = ViewBindings.findChildViewById(rootView, id);
      if (wordContextArrow == null) {
        break missingId;
      }

      id = R.id.word_context_image;
      AppCompatImageView wordContextImage = ViewBindings.findChildViewById(rootView, id);
      if (wordContextImage == null) {
        break missingId;
      }

      id = R.id.word_context_title;
      AppCompatTextView wordContextTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordContextTitle == null) {
        break missingId;
      }

      // Both the root and container arguments are the same LinearLayout.
      return new LayoutNextContextSelectorBinding((LinearLayout) rootView, container,
          wordContextArrow, wordContextImage, wordContextTitle);
    }
    // The readable name comes from the last id assigned; with the title missing, the message ends
    // in id/word_context_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
