/*
 * Holds typed references to the views of the word set header layout: a ConstraintLayout root
 * holding text views, an image, a button and two Groups. Both inflate overloads end in bind, and a
 * caller with an already inflated root can call bind directly. bind looks up each required child
 * by id in a fixed order and builds the object only when every lookup succeeds, so any instance
 * returned has all fields non-null. The fields are final and set once by the private constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class LayoutWordSetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group globalWordSetGroup;

  @NonNull
  public final ShapeableImageView headerImage;

  @NonNull
  public final TextView learnedWordCountText;

  @NonNull
  public final TextView learnedWordText;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton toTrainingButton;

  @NonNull
  public final Group userWordSetGroup;

  @NonNull
  public final TextView wordCountText;

  /**
   * Reachable only from bind, which has already checked every child argument for null.
   */
  private LayoutWordSetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Group globalWordSetGroup,
      @NonNull ShapeableImageView headerImage, @NonNull TextView learnedWordCountText,
      @NonNull TextView learnedWordText, @NonNull TextView name,
      @NonNull AppCompatButton toTrainingButton, @NonNull Group userWordSetGroup,
      @NonNull TextView wordCountText) {
    this.rootView = rootView;
    this.description = description;
    this.globalWordSetGroup = globalWordSetGroup;
    this.headerImage = headerImage;
    this.learnedWordCountText = learnedWordCountText;
    this.learnedWordText = learnedWordText;
    this.name = name;
    this.toTrainingButton = toTrainingButton;
    this.userWordSetGroup = userWordSetGroup;
    this.wordCountText = wordCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordSetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params; attaching is
    // a separate step below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_word_set_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordSetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, and a failed lookup breaks out, so
    // after the block id holds the first absent id in the order below.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.global_word_set_group;
      Group globalWordSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (globalWordSetGroup == null) {
        break missingId;
      }

      id = R.id.header_image;
      ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.learned_word_count_text;
      TextView learnedWordCountText = ViewBindings.findChildViewById(rootView, id);
      if (learnedWordCountText == null) {
        break missingId;
      }

      id = R.id.learned_word_text;
      TextView learnedWordText = ViewBindings.findChildViewById(rootView, id);
      if (learnedWordText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.to_training_button;
      AppCompatButton toTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (toTrainingButton == null) {
        break missingId;
      }

      id = R.id.user_word_set_group;
      Group userWordSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (userWordSetGroup == null) {
        break missingId;
      }

      id = R.id.word_count_text;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWordSetHeaderBinding((ConstraintLayout) rootView, description,
          globalWordSetGroup, headerImage, learnedWordCountText, learnedWordText, name,
          toTrainingButton, userWordSetGroup, wordCountText);
    }
    // Converts the numeric id to its resource name for the message. For example, if both
    // header_image and name are absent, the header_image check breaks first, so only header_image
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
