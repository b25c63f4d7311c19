/*
 * Binds the dialog shown when there are too few words to repeat, whose root is a ConstraintLayout,
 * to typed fields for its cancel and submit buttons, image, title and description. inflate creates
 * the tree and always hands its root to bind. bind resolves each of the five children in a fixed
 * order before calling the private constructor, so a returned binding has every field set. A
 * layout lacking any listed id makes bind throw instead.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class DialogNotEnoughWordToRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reached only from bind, after all five children are known to be non-null.
   */
  private DialogNotEnoughWordToRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView dialogImage, @NonNull AppCompatButton submitButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.dialogImage = dialogImage;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotEnoughWordToRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored until a caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEnoughWordToRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is always the layout root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_not_enough_word_to_repeat, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughWordToRepeatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Order of lookups decides which id gets reported when several views are missing: only the
      // earliest one is named.
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a wrong root type shows up
      // here as ClassCastException.
      return new DialogNotEnoughWordToRepeatBinding((ConstraintLayout) rootView, cancelButton,
          description, dialogImage, submitButton, title);
    }
    // Example: if dialog_image and title are both missing, cancel_button and description are
    // found, the break happens at dialog_image, and only id/dialog_image appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
