/*
 * Holds typed references to the fmt_toast_popup layout, a LinearLayout root with a ProgressBar and
 * a RichTextView message. The inflate overloads inflate the layout and pass it to bind. bind
 * exposes the root both through getRoot and as layToastPopup, then requires both children,
 * throwing a NullPointerException with the missing id's resource name if either is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtToastPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layToastPopup;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RichTextView message;

  private FmtToastPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layToastPopup, @NonNull ProgressBar loadingBar,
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
  public static FmtToastPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtToastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_toast_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtToastPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layToastPopup is the root itself, obtained by a cast because child lookups do not return
      // the view they start from. A root of another type fails here with ClassCastException.
      LinearLayout layToastPopup = (LinearLayout) rootView;

      // loading_bar is checked before message, so if both are absent the error names loading_bar.
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.message;
      RichTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FmtToastPopupBinding((LinearLayout) rootView, layToastPopup, loadingBar, message);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
