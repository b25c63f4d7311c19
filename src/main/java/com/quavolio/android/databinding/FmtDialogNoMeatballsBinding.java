/*
 * Inflates the fmt_dialog_no_meatballs layout and binds its LinearLayout root with two buttons.
 * The inflate paths delegate to bind, which either returns a binding holding both buttons or
 * throws naming the one that was not found.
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
 * Fields are final and non-null in any returned instance; there is no public constructor.
 */
@SuppressWarnings("all")
public final class FmtDialogNoMeatballsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton buttonAdd;

  @NonNull
  public final RichTextButton buttonClose;

  private FmtDialogNoMeatballsBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton buttonAdd, @NonNull RichTextButton buttonClose) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogNoMeatballsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogNoMeatballsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but never attaches. Attaching happens
    // below, only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dialog_no_meatballs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogNoMeatballsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If button_add is missing, the block exits at once with id equal to R.id.button_add, so
      // button_close is not searched.
      id = R.id.button_add;
      RichTextButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_close;
      RichTextButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FmtDialogNoMeatballsBinding((LinearLayout) rootView, buttonAdd, buttonClose);
    }
    // Resolves the failing id to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
