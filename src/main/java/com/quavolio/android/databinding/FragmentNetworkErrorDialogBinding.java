/*
 * Binds the fragment_network_error_dialog layout, rooted at a LinearLayoutCompat, to a close
 * button, two RichTextView text fields and an image. inflate creates the layout without attaching
 * it, adds it to the parent only when asked, and passes the root to bind. bind finds the four
 * children in order and throws as soon as one is missing, so a returned instance always has all
 * four views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FragmentNetworkErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final RichTextView descriptionDialog;

  @NonNull
  public final AppCompatImageView imageDialog;

  @NonNull
  public final RichTextView titleDialog;

  private FragmentNetworkErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnClose, @NonNull RichTextView descriptionDialog,
      @NonNull AppCompatImageView imageDialog, @NonNull RichTextView titleDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.descriptionDialog = descriptionDialog;
    this.imageDialog = imageDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only for layout params;
    // the result is the dialog layout's own root.
    View root = inflater.inflate(R.layout.fragment_network_error_dialog, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Break target for the null checks below; leaving it skips the constructor and falls through
    // to the throw.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.descriptionDialog;
      RichTextView descriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialog == null) {
        break missingId;
      }

      id = R.id.imageDialog;
      AppCompatImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      RichTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentNetworkErrorDialogBinding((LinearLayoutCompat) rootView, btnClose,
          descriptionDialog, imageDialog, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the bare integer, goes into the message, e.g. the entry for
    // R.id.titleDialog when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
