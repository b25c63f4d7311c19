/*
 * Binds fmt_popup_no_title_dialog's message, content frame and two buttons to fields. It follows
 * the same flow as FmtPopupDialogBinding. inflate builds the tree and calls bind, which requires
 * btn_cancel, btn_ok, item_content and message in that order. bind throws naming the first one
 * absent, and otherwise returns an instance around the root cast to LinearLayout. No title lookup
 * is made, so unlike the titled popup this binding has no title field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtPopupNoTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnCancel;

  @NonNull
  public final RichTextButton btnOk;

  /**
   * Container slot for caller-supplied content; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout itemContent;

  @NonNull
  public final RichTextView message;

  private FmtPopupNoTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnCancel, @NonNull RichTextButton btnOk,
      @NonNull FrameLayout itemContent, @NonNull RichTextView message) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.itemContent = itemContent;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPopupNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPopupNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when it is about to be
    // attached; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fmt_popup_no_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPopupNoTitleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RichTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RichTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.item_content;
      FrameLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.message;
      RichTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets the fields
      // be declared NonNull; the root cast can still throw ClassCastException if it is not a
      // LinearLayout.
      return new FmtPopupNoTitleDialogBinding((LinearLayout) rootView, btnCancel, btnOk, itemContent,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
