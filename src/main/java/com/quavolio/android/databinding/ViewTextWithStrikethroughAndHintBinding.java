/*
 * Binds a ConstraintLayout root holding a custom strikethrough image and two text views, a hint
 * and a main text. Both inflate overloads feed the inflated root into bind. bind checks the three
 * children in a fixed order and constructs the binding only when all are present, so no field of a
 * returned binding is ever null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.ui_components.StrikethroughImageView;

public final class ViewTextWithStrikethroughAndHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrikethroughImageView imageViewStrikethrough;

  @NonNull
  public final TextView textViewStrikethroughHint;

  @NonNull
  public final TextView textViewStrikethroughMain;

  private ViewTextWithStrikethroughAndHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrikethroughImageView imageViewStrikethrough,
      @NonNull TextView textViewStrikethroughHint, @NonNull TextView textViewStrikethroughMain) {
    this.rootView = rootView;
    this.imageViewStrikethrough = imageViewStrikethrough;
    this.textViewStrikethroughHint = textViewStrikethroughHint;
    this.textViewStrikethroughMain = textViewStrikethroughMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextWithStrikethroughAndHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextWithStrikethroughAndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_with_strikethrough_and_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextWithStrikethroughAndHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewStrikethrough;
      // The child must be a StrikethroughImageView. A plain image with this id would throw
      // ClassCastException here rather than being reported as missing.
      StrikethroughImageView imageViewStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStrikethrough == null) {
        break missingId;
      }

      // The hint is checked before the main text. If both are missing, the message names the hint.
      id = R.id.textViewStrikethroughHint;
      TextView textViewStrikethroughHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrikethroughHint == null) {
        break missingId;
      }

      id = R.id.textViewStrikethroughMain;
      TextView textViewStrikethroughMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrikethroughMain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ViewTextWithStrikethroughAndHintBinding((ConstraintLayout) rootView,
          imageViewStrikethrough, textViewStrikethroughHint, textViewStrikethroughMain);
    }
    // id names the first lookup that returned null. For example, with the image and hint present
    // but the main text absent, the message names textViewStrikethroughMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
