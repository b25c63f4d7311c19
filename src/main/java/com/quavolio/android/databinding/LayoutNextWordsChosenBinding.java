/*
 * Holds typed references to the image and text children of an inflated layout_next_words_chosen
 * tree. Both inflate overloads inflate the layout and pass its root to bind. Because the
 * constructor is private, bind is the only way to build an instance. bind looks up each required
 * child by id, and a missing child or a root that is not a ConstraintLayout stops binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutNextWordsChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutNextWordsChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView titleImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextWordsChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextWordsChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // a separate step below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_words_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextWordsChosenBinding bind(@NonNull View rootView) {
    int id;
    // On the first miss, the break leaves id holding that view's id. For example, if only
    // titleText is absent, the message ends with its resource name in package:id/titleText form.
    missingId: {
      id = R.id.titleImage;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutNextWordsChosenBinding((ConstraintLayout) rootView, titleImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
