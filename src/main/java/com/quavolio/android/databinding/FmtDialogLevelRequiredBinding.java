/*
 * Inflates the fmt_dialog_level_required layout and binds its ScrollView root plus one button and
 * one text view. Both inflate overloads finish in bind, which checks that both children exist
 * before building the binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

/**
 * Holds final references set once; obtained only through inflate or bind.
 */
@SuppressWarnings("all")
public final class FmtDialogLevelRequiredBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton btnCloseDialog;

  @NonNull
  public final RichTextView txtLevelRequired;

  private FmtDialogLevelRequiredBinding(@NonNull ScrollView rootView,
      @NonNull RichTextButton btnCloseDialog, @NonNull RichTextView txtLevelRequired) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.txtLevelRequired = txtLevelRequired;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogLevelRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given parent layout params nor attached; the caller adds it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogLevelRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView on the next lines runs only if
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fmt_dialog_level_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogLevelRequiredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnCloseDialog is looked up first. If it is missing, id stays R.id.btnCloseDialog and
      // txtLevelRequired is never checked.
      id = R.id.btnCloseDialog;
      RichTextButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.txtLevelRequired;
      RichTextView txtLevelRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelRequired == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root in the layout.
      return new FmtDialogLevelRequiredBinding((ScrollView) rootView, btnCloseDialog,
          txtLevelRequired);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
