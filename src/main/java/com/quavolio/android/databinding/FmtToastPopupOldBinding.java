/*
 * Holds typed references to the fmt_toast_popup_old layout, a LinearLayout root with a
 * LeoPreLoader loading indicator and a RichTextView message. It has the same shape as the toast
 * popup binding that uses a ProgressBar and differs only in the loading view's type. inflate
 * produces the view, and bind requires both children, throwing a NullPointerException that names
 * the first missing id.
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
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class FmtToastPopupOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layToastPopup;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView message;

  private FmtToastPopupOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layToastPopup, @NonNull LeoPreLoader loadingBar,
      @NonNull RichTextView message) {
    this.rootView = rootView;
    this.layToastPopup = layToastPopup;
    this.loadingBar = loadingBar;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtToastPopupOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtToastPopupOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_toast_popup_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtToastPopupOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layToastPopup through a cast, since lookups search only the root's
      // descendants.
      LinearLayout layToastPopup = (LinearLayout) rootView;

      id = R.id.loading_bar;
      // If the layout gives loading_bar a view that is not a LeoPreLoader, this assignment throws
      // ClassCastException rather than reaching the missing-id report.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.message;
      RichTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FmtToastPopupOldBinding((LinearLayout) rootView, layToastPopup, loadingBar,
          message);
    }
    // getResourceName expands the last assigned id, for example message's id when only message is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
