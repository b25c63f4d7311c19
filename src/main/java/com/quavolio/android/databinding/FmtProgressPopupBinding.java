/*
 * Binds the small fmt_progress_popup layout: a LinearLayout root holding a loader and a message
 * text view. inflate builds the tree and forwards it to bind, which takes the root, looks up the
 * two children, and throws a NullPointerException naming the first missing id.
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

public final class FmtProgressPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout layToastPopup;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView message;

  private FmtProgressPopupBinding(@NonNull LinearLayout rootView,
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
  public static FmtProgressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so bind receives the root itself; parent has to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_progress_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtProgressPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, obtained by a cast rather than findChildViewById, so this step cannot
      // yield a missing id; a root of another type throws ClassCastException here, before any
      // lookup.
      LinearLayout layToastPopup = (LinearLayout) rootView;

      // id is first assigned here, and every break below comes after an assignment, so the throw
      // always has an id to name.
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.message;
      RichTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView and layToastPopup are the same object, passed twice to fill both fields.
      return new FmtProgressPopupBinding((LinearLayout) rootView, layToastPopup, loadingBar,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
