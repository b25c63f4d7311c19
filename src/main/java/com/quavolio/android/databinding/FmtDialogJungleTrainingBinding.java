/*
 * Inflates the fmt_dialog_jungle_training layout and holds typed references to its ScrollView root
 * and five children. The inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id and stops at the first missing one, throwing with that view's name, so a
 * returned binding always has all five fields set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

/**
 * Immutable once built; the private constructor means callers get an instance from inflate or
 * bind.
 */
@SuppressWarnings("all")
public final class FmtDialogJungleTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton buttonCancel;

  @NonNull
  public final RichTextButton buttonGotoTrainings;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RichTextView txtMessage;

  @NonNull
  public final FrameLayout view;

  private FmtDialogJungleTrainingBinding(@NonNull ScrollView rootView,
      @NonNull RichTextButton buttonCancel, @NonNull RichTextButton buttonGotoTrainings,
      @NonNull LinearLayout linearLayout, @NonNull RichTextView txtMessage,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonGotoTrainings = buttonGotoTrainings;
    this.linearLayout = linearLayout;
    this.txtMessage = txtMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogJungleTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogJungleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than the
    // parent. Attachment, when requested, is done in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dialog_jungle_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogJungleTrainingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump straight to the exception with id set to the
    // missing view. For example, when the first three lookups succeed and view is absent, id is
    // R.id.view.
    missingId: {
      id = R.id.button_cancel;
      RichTextButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_goto_trainings;
      RichTextButton buttonGotoTrainings = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotoTrainings == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_message;
      RichTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root to be a ScrollView, otherwise the cast throws.
      return new FmtDialogJungleTrainingBinding((ScrollView) rootView, buttonCancel,
          buttonGotoTrainings, linearLayout, txtMessage, view);
    }
    // The id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
