/*
 * Binds the fmt_sing_in_bottom_sheet_dialog layout, a ConstraintLayout with a button, a close
 * image, a divider and a title, to typed fields. Both inflate overloads end in bind, which looks
 * up the four children by ID in a fixed order and returns a binding only when all are present. A
 * missing child stops the lookups and raises NullPointerException with that child's resource name.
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

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtSingInBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSingInDialog;

  @NonNull
  public final AppCompatImageView closeButtonSingInDialog;

  /**
   * Typed only as View, yet required: bind fails if it is absent.
   */
  @NonNull
  public final View dividerSingInDialog;

  @NonNull
  public final RichTextView titleSingInDialog;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private FmtSingInBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSingInDialog,
      @NonNull AppCompatImageView closeButtonSingInDialog, @NonNull View dividerSingInDialog,
      @NonNull RichTextView titleSingInDialog) {
    this.rootView = rootView;
    this.buttonSingInDialog = buttonSingInDialog;
    this.closeButtonSingInDialog = closeButtonSingInDialog;
    this.dividerSingInDialog = dividerSingInDialog;
    this.titleSingInDialog = titleSingInDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtSingInBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtSingInBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; when attachToParent
    // is true the root is added to the parent afterward, which then must not be null.
    View root = inflater.inflate(R.layout.fmt_sing_in_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtSingInBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out here with id still pointing at it, so the error below always
    // names the first absent view in the order buttonSingInDialog, closeButtonSingInDialog,
    // dividerSingInDialog, titleSingInDialog.
    missingId: {
      id = R.id.buttonSingInDialog;
      AppCompatButton buttonSingInDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingInDialog == null) {
        break missingId;
      }

      id = R.id.closeButtonSingInDialog;
      AppCompatImageView closeButtonSingInDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonSingInDialog == null) {
        break missingId;
      }

      id = R.id.dividerSingInDialog;
      View dividerSingInDialog = ViewBindings.findChildViewById(rootView, id);
      if (dividerSingInDialog == null) {
        break missingId;
      }

      id = R.id.titleSingInDialog;
      RichTextView titleSingInDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleSingInDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new FmtSingInBottomSheetDialogBinding((ConstraintLayout) rootView, buttonSingInDialog,
          closeButtonSingInDialog, dividerSingInDialog, titleSingInDialog);
    }
    // For example, "com.quavolio.android:id/dividerSingInDialog" is named when the divider is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
