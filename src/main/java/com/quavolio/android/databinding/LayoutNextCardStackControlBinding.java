/*
 * Exposes the two-sided control under a card stack: a ConstraintLayout root with a know side and a
 * learn side, each made of an image button, a count label and a text label. inflate turns the
 * layout resource into views and calls bind. bind finds the six children by id, know side first,
 * and aborts with the first missing id. The binding keeps references only; it sets no text, counts
 * or listeners.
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

public final class LayoutNextCardStackControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the layout has to give this id to that class or a subclass;
   * otherwise the unchecked result of findChildViewById fails on assignment.
   */
  @NonNull
  public final AppCompatImageView knowButton;

  @NonNull
  public final AppCompatTextView knowCountText;

  @NonNull
  public final AppCompatTextView knowText;

  @NonNull
  public final AppCompatImageView learnButton;

  @NonNull
  public final AppCompatTextView learnCountText;

  @NonNull
  public final AppCompatTextView learnText;

  private LayoutNextCardStackControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView knowButton, @NonNull AppCompatTextView knowCountText,
      @NonNull AppCompatTextView knowText, @NonNull AppCompatImageView learnButton,
      @NonNull AppCompatTextView learnCountText, @NonNull AppCompatTextView learnText) {
    this.rootView = rootView;
    this.knowButton = knowButton;
    this.knowCountText = knowCountText;
    this.knowText = knowText;
    this.learnButton = learnButton;
    this.learnCountText = learnCountText;
    this.learnText = learnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextCardStackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextCardStackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false yields the layout's own root with
    // parent-typed LayoutParams; addView then attaches it when asked, and a null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.layout_next_card_stack_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextCardStackControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first in this order,
      // starting with know_button, is reported.
      id = R.id.know_button;
      AppCompatImageView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.know_count_text;
      AppCompatTextView knowCountText = ViewBindings.findChildViewById(rootView, id);
      if (knowCountText == null) {
        break missingId;
      }

      id = R.id.know_text;
      AppCompatTextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.learn_button;
      AppCompatImageView learnButton = ViewBindings.findChildViewById(rootView, id);
      if (learnButton == null) {
        break missingId;
      }

      // The count labels are separate views from the text labels, so each side needs both ids
      // present for the binding to succeed.
      id = R.id.learn_count_text;
      AppCompatTextView learnCountText = ViewBindings.findChildViewById(rootView, id);
      if (learnCountText == null) {
        break missingId;
      }

      id = R.id.learn_text;
      AppCompatTextView learnText = ViewBindings.findChildViewById(rootView, id);
      if (learnText == null) {
        break missingId;
      }

      // The root cast is the final check; a root of another type fails here with
      // ClassCastException after all six lookups succeed.
      return new LayoutNextCardStackControlBinding((ConstraintLayout) rootView, knowButton,
          knowCountText, knowText, learnButton, learnCountText, learnText);
    }
    // The message carries the full resource name; a missing learn label, say, gives one ending in
    // id/learn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
