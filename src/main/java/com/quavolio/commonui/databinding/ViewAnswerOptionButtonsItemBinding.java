/*
 * Binds the answer-option item layout: inflate turns the layout resource into views, and bind
 * looks up the card and its text by id and wraps them, together with the FrameLayout root, in a
 * holder of final fields. Both inflate overloads end in bind, so every instance passes the same
 * checks. A caller that already has the inflated view can call bind directly.
 */
package com.quavolio.commonui.databinding;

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

import com.quavolio.commonui.R;

public final class ViewAnswerOptionButtonsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView answerBackground;

  @NonNull
  public final AppCompatTextView wordText;

  private ViewAnswerOptionButtonsItemBinding(@NonNull FrameLayout rootView,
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
  public static ViewAnswerOptionButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerOptionButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Passing false keeps the inflater from attaching the view, so attachment happens once, below,
    // and only when asked.
    View root = inflater.inflate(R.layout.view_answer_option_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerOptionButtonsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and each break leaves the block with id still set to the view that was
    // not found. If answerBackground is found but wordText is not, the error names wordText's
    // resource.
    missingId: {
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

      return new ViewAnswerOptionButtonsItemBinding((FrameLayout) rootView, answerBackground,
          wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
