/*
 * Binds fmt_popup_dialog's title, message, content frame and two buttons to fields of one object.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds each of five required children by id in the order cancel, ok, content, message, title. It
 * then either builds the binding around the root cast to LinearLayout or throws, naming the first
 * id it could not find.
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

public final class FmtPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnCancel;

  @NonNull
  public final RichTextButton btnOk;

  /**
   * A FrameLayout slot; nothing is placed in it here, so any extra content is added by the caller.
   */
  @NonNull
  public final FrameLayout itemContent;

  @NonNull
  public final RichTextView message;

  @NonNull
  public final RichTextView title;

  private FmtPopupDialogBinding(@NonNull LinearLayout rootView, @NonNull RichTextButton btnCancel,
      @NonNull RichTextButton btnOk, @NonNull FrameLayout itemContent,
      @NonNull RichTextView message, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.itemContent = itemContent;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; when attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fmt_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPopupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Example: if the layout has btn_cancel and btn_ok but lacks item_content and title, id holds
    // R.id.item_content when the block is left, so only item_content appears in the message.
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

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException, not with the missing-view message.
      return new FmtPopupDialogBinding((LinearLayout) rootView, btnCancel, btnOk, itemContent,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
