/*
 * Binds the layout_dictionary_word_action_bottoms layout, a ConstraintLayout root carrying four
 * AppCompatButton children, to a typed holder. Both inflate overloads end in bind, which finds the
 * buttons in a fixed order and throws naming the first one absent. The root is exposed twice:
 * privately through getRoot and publicly as actionsBottomSheet, and both refer to the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutDictionaryWordActionBottomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsBottomSheet;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton learnAgainButton;

  @NonNull
  public final AppCompatButton toKnownButton;

  private LayoutDictionaryWordActionBottomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsBottomSheet, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatButton editButton, @NonNull AppCompatButton learnAgainButton,
      @NonNull AppCompatButton toKnownButton) {
    this.rootView = rootView;
    this.actionsBottomSheet = actionsBottomSheet;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.learnAgainButton = learnAgainButton;
    this.toKnownButton = toKnownButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryWordActionBottomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryWordActionBottomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching happens below, and
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dictionary_word_action_bottoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionaryWordActionBottomsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The sheet is the root itself, not a looked-up child. This cast therefore runs before any
      // lookup, and a root of another type fails with ClassCastException rather than the
      // missing-view message.
      ConstraintLayout actionsBottomSheet = (ConstraintLayout) rootView;

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.learn_again_button;
      AppCompatButton learnAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (learnAgainButton == null) {
        break missingId;
      }

      id = R.id.to_known_button;
      AppCompatButton toKnownButton = ViewBindings.findChildViewById(rootView, id);
      if (toKnownButton == null) {
        break missingId;
      }

      return new LayoutDictionaryWordActionBottomsBinding((ConstraintLayout) rootView,
          actionsBottomSheet, deleteButton, editButton, learnAgainButton, toKnownButton);
    }
    // Reached only through a break, so id holds the button that failed. With delete_button present
    // but edit_button absent, the message names edit_button and the later two buttons are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
