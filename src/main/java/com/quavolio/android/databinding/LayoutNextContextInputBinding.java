/*
 * Binds the context input row: a ConstraintLayout root with a delete button, a hint label, and two
 * edit fields for the context text and its translation. inflate builds the tree and hands it to
 * bind. bind checks the four children by id and throws on the first absent one, naming it.
 * container is the root under another name, so it and getRoot return the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutNextContextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind gets it from a cast of the root, so no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton contextDelete;

  @NonNull
  public final AppCompatTextView contextHint;

  @NonNull
  public final AppCompatEditText contextInput;

  @NonNull
  public final AppCompatEditText contextTranslateInput;

  private LayoutNextContextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageButton contextDelete,
      @NonNull AppCompatTextView contextHint, @NonNull AppCompatEditText contextInput,
      @NonNull AppCompatEditText contextTranslateInput) {
    this.rootView = rootView;
    this.container = container;
    this.contextDelete = contextDelete;
    this.contextHint = contextHint;
    this.contextInput = contextInput;
    this.contextTranslateInput = contextTranslateInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextContextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextContextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams resolution; the view is attached by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_context_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextContextInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.context_delete;
      AppCompatImageButton contextDelete = ViewBindings.findChildViewById(rootView, id);
      if (contextDelete == null) {
        break missingId;
      }

      id = R.id.context_hint;
      AppCompatTextView contextHint = ViewBindings.findChildViewById(rootView, id);
      if (contextHint == null) {
        break missingId;
      }

      id = R.id.context_input;
      AppCompatEditText contextInput = ViewBindings.findChildViewById(rootView, id);
      if (contextInput == null) {
        break missingId;
      }

      id = R.id.context_translate_input;
      // The two edit fields have distinct ids and distinct fields, so swapping the ids in the
      // layout would swap which text each field refers to without any error here.
      AppCompatEditText contextTranslateInput = ViewBindings.findChildViewById(rootView, id);
      if (contextTranslateInput == null) {
        break missingId;
      }

      // rootView and container are the same view passed twice, and the constructor stores both.
      return new LayoutNextContextInputBinding((ConstraintLayout) rootView, container,
          contextDelete, contextHint, contextInput, contextTranslateInput);
    }
    // id holds the id of the failed step; a missing translation field gives a message ending in
    // id/context_translate_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
