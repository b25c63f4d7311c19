/*
 * Binds the four views of one word set list row: a ShapeableImageView, two TextViews and a
 * selection image. inflate creates the row without attaching it and then calls bind, which
 * resolves the children in declaration order. The binding is returned only when all children are
 * found. A missing child ends binding with a NullPointerException carrying its resource name, so a
 * half-filled row binding is never produced.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_word_set_list_dialog_list_dialog_item: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentWordSetListDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView wordSetImageView;

  @NonNull
  public final TextView wordSetNameText;

  @NonNull
  public final AppCompatImageView wordSetSelectedImage;

  @NonNull
  public final TextView wordsCountText;

  /**
   * Only bind invokes this, after all four lookups have succeeded.
   */
  private FragmentWordSetListDialogListDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView wordSetImageView, @NonNull TextView wordSetNameText, @NonNull AppCompatImageView wordSetSelectedImage, @NonNull TextView wordsCountText) {
    this.rootView = rootView;
    this.wordSetImageView = wordSetImageView;
    this.wordSetNameText = wordSetNameText;
    this.wordSetSelectedImage = wordSetSelectedImage;
    this.wordsCountText = wordsCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false lets the inflater build layout params from that
    // parent without adding the row to it. Passing true adds it by hand below.
    View root = inflater.inflate(R.layout.fragment_word_set_list_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break id holds the first child that
    // was absent. The search covers the root's descendants, not the root.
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

      // If the image and name text are found but word_set_selected_image is not, the break skips
      // words_count_text and reports word_set_selected_image.
      id = R.id.word_set_selected_image;
      AppCompatImageView wordSetSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (wordSetSelectedImage == null) {
        break missingId;
      }

      id = R.id.words_count_text;
      TextView wordsCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordsCountText == null) {
        break missingId;
      }

      // Casting requires the row root to be a ConstraintLayout; any other root type throws.
      return new FragmentWordSetListDialogListDialogItemBinding((ConstraintLayout) rootView, wordSetImageView, wordSetNameText, wordSetSelectedImage, wordsCountText);
    }
    // The message contains the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
