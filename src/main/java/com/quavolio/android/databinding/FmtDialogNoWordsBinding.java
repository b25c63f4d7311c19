/*
 * Inflates the fmt_dialog_no_words layout and binds its LinearLayout root together with three
 * buttons. Control runs from inflate into bind, which resolves the buttons in a fixed order. bind
 * returns a complete binding only when all three are found, and otherwise throws with the name of
 * the first missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

/**
 * Every public field is final and non-null once an instance exists; only bind constructs one.
 */
@SuppressWarnings("all")
public final class FmtDialogNoWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton buttonCloseDialog;

  @NonNull
  public final RichTextButton buttonFromJungle;

  @NonNull
  public final RichTextButton buttonFromWordSets;

  private FmtDialogNoWordsBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton buttonCloseDialog, @NonNull RichTextButton buttonFromJungle,
      @NonNull RichTextButton buttonFromWordSets) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonFromJungle = buttonFromJungle;
    this.buttonFromWordSets = buttonFromWordSets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogNoWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogNoWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it while attachToRoot stays
    // false. The manual addView afterward needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dialog_no_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogNoWordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. With button_close_dialog present but button_from_jungle
      // absent, id is R.id.button_from_jungle at the break and button_from_word_sets is never
      // looked up.
      id = R.id.button_close_dialog;
      RichTextButton buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.button_from_jungle;
      RichTextButton buttonFromJungle = ViewBindings.findChildViewById(rootView, id);
      if (buttonFromJungle == null) {
        break missingId;
      }

      id = R.id.button_from_word_sets;
      RichTextButton buttonFromWordSets = ViewBindings.findChildViewById(rootView, id);
      if (buttonFromWordSets == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FmtDialogNoWordsBinding((LinearLayout) rootView, buttonCloseDialog, buttonFromJungle, buttonFromWordSets);
    }
    // The name of the last id assigned before the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
