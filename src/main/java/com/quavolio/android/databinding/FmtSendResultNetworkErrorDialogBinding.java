/*
 * Binds the fmt_send_result_network_error_dialog layout, a LinearLayoutCompat with a close button,
 * an image and title and description texts, to typed fields. Inflation goes through the two
 * inflate overloads into bind, which checks the four required children in the order btnClose,
 * descriptionDialog, imageDialog, titleDialog. The first one missing ends binding with a
 * NullPointerException naming its ID, and views after it are not looked up.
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

public final class FmtSendResultNetworkErrorDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as LinearLayoutCompat so callers need no cast.
   */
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

  private FmtSendResultNetworkErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FmtSendResultNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtSendResultNetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, which bind needs; the
    // parent only supplies layout params, and addView attaches afterward when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fmt_send_result_network_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtSendResultNetworkErrorDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup writes id before searching, so after any break id names exactly the view that
    // was not found.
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

      // Only reached when all four lookups returned non-null; the cast requires the layout root to
      // be a LinearLayoutCompat.
      return new FmtSendResultNetworkErrorDialogBinding((LinearLayoutCompat) rootView, btnClose,
          descriptionDialog, imageDialog, titleDialog);
    }
    // id still holds the failed lookup, e.g. "com.quavolio.android:id/imageDialog" when the image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
