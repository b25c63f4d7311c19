/*
 * Binds the notice dialog layout, whose root is a FrameLayout, to typed fields for its title,
 * text, cancel and submit buttons and a top placeholder view. Both inflate overloads end in bind,
 * which searches for the five children in order. bind then either returns a binding with all of
 * them set or throws, naming the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this id without bind failing on
   * it.
   */
  @NonNull
  public final View placeHolderTop;

  @NonNull
  public final AppCompatButton submitButton;

  private DialogNoticeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView dialogText, @NonNull AppCompatTextView dialogTitle,
      @NonNull View placeHolderTop, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.placeHolderTop = placeHolderTop;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from its XML
    // attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    // Callers must supply a non-null parent when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Any view type with this id satisfies the lookup, so only its absence causes a break.
      id = R.id.place_holder_top;
      View placeHolderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTop == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The FrameLayout cast follows all lookups, so a different root type throws
      // ClassCastException only once every child has been found.
      return new DialogNoticeBinding((FrameLayout) rootView, cancelButton, dialogText, dialogTitle,
          placeHolderTop, submitButton);
    }
    // Example: with dialog_title absent, cancel_button and dialog_text are found, id is left at
    // R.id.dialog_title, and the message ends with id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
