/*
 * Binds layout_context_input, exposing a delete button, a hint and two EditText fields inside a
 * ConstraintLayout. The root view is also published as container, so bind fills that field by
 * casting the root and searches only for the four children. inflate creates the views and defers
 * to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutContextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind assigns both from its argument; changes through either
   * reference affect one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton contextDelete;

  @NonNull
  public final AppCompatTextView contextHint;

  @NonNull
  public final EditText contextInput;

  @NonNull
  public final EditText contextTranslateInput;

  private LayoutContextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageButton contextDelete,
      @NonNull AppCompatTextView contextHint, @NonNull EditText contextInput,
      @NonNull EditText contextTranslateInput) {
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
  public static LayoutContextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the root of layout_context_input itself. When attachToParent is
    // true, the root is added to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_context_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root, so it needs no lookup. This cast throws ClassCastException when the
      // root is not a ConstraintLayout, before any child id is tried.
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
      EditText contextInput = ViewBindings.findChildViewById(rootView, id);
      if (contextInput == null) {
        break missingId;
      }

      id = R.id.context_translate_input;
      EditText contextTranslateInput = ViewBindings.findChildViewById(rootView, id);
      if (contextTranslateInput == null) {
        break missingId;
      }

      return new LayoutContextInputBinding((ConstraintLayout) rootView, container, contextDelete,
          contextHint, contextInput, contextTranslateInput);
    }
    // id still holds the id of the failed lookup, for example context_hint when context_delete was
    // found and context_hint was not. getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
