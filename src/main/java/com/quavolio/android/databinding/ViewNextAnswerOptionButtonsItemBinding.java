/*
 * Binds the view_next_answer_option_buttons_item layout: a FrameLayout root containing a CardView
 * and a text view. inflate builds the tree, adds it to a parent if asked, and then calls bind.
 * bind resolves answerBackground before wordText and throws a NullPointerException naming the
 * first ID that is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextAnswerOptionButtonsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView answerBackground;

  @NonNull
  public final AppCompatTextView wordText;

  private ViewNextAnswerOptionButtonsItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView answerBackground, @NonNull AppCompatTextView wordText) {
    this.rootView = rootView;
    this.answerBackground = answerBackground;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextAnswerOptionButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextAnswerOptionButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_next_answer_option_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextAnswerOptionButtonsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if answerBackground is missing, wordText is never searched
      // for.
      id = R.id.answerBackground;
      CardView answerBackground = ViewBindings.findChildViewById(rootView, id);
      if (answerBackground == null) {
        break missingId;
      }

      id = R.id.wordText;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a root of the wrong type throws ClassCastException
      // only after both children are found.
      return new ViewNextAnswerOptionButtonsItemBinding((FrameLayout) rootView, answerBackground,
          wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
