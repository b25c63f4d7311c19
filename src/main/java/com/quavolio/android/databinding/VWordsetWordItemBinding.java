/*
 * Gives typed access to the two image views, the status image, and the title and subtitle text
 * views of the v_wordset_word_item layout. inflate builds the tree and calls bind. bind finds the
 * five required children by id and passes them to the private constructor, so an instance exists
 * only when all of them were found. getRoot returns the ConstraintLayout root passed to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewWordsetImage;

  /**
   * Declared as plain ImageView rather than AppCompatImageView, so code using this field can rely
   * only on the ImageView API.
   */
  @NonNull
  public final ImageView imageviewWordsetStatusWordPaw;

  @NonNull
  public final AppCompatImageView imgWordsetLine;

  @NonNull
  public final AppCompatTextView textviewWordsetSubtitle;

  @NonNull
  public final AppCompatTextView textviewWordsetTitle;

  private VWordsetWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageviewWordsetImage,
      @NonNull ImageView imageviewWordsetStatusWordPaw, @NonNull AppCompatImageView imgWordsetLine,
      @NonNull AppCompatTextView textviewWordsetSubtitle,
      @NonNull AppCompatTextView textviewWordsetTitle) {
    this.rootView = rootView;
    this.imageviewWordsetImage = imageviewWordsetImage;
    this.imageviewWordsetStatusWordPaw = imageviewWordsetStatusWordPaw;
    this.imgWordsetLine = imgWordsetLine;
    this.textviewWordsetSubtitle = textviewWordsetSubtitle;
    this.textviewWordsetTitle = textviewWordsetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWordsetWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWordsetWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, while a given parent still supplies
    // its layout params. The root is added by hand only when attachToParent asks for it, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_wordset_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWordsetWordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imageviewWordsetImage;
      AppCompatImageView imageviewWordsetImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetImage == null) {
        break missingId;
      }

      id = R.id.imageviewWordsetStatusWordPaw;
      ImageView imageviewWordsetStatusWordPaw = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetStatusWordPaw == null) {
        break missingId;
      }

      id = R.id.imgWordsetLine;
      AppCompatImageView imgWordsetLine = ViewBindings.findChildViewById(rootView, id);
      if (imgWordsetLine == null) {
        break missingId;
      }

      id = R.id.textviewWordsetSubtitle;
      AppCompatTextView textviewWordsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetSubtitle == null) {
        break missingId;
      }

      id = R.id.textviewWordsetTitle;
      AppCompatTextView textviewWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetTitle == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new VWordsetWordItemBinding((ConstraintLayout) rootView, imageviewWordsetImage,
          imageviewWordsetStatusWordPaw, imgWordsetLine, textviewWordsetSubtitle,
          textviewWordsetTitle);
    }
    // Only a break reaches this line, and id then holds the first absent view. For example, if
    // imgWordsetLine is missing, the image and paw lookups have passed, id is R.id.imgWordsetLine,
    // and neither text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
