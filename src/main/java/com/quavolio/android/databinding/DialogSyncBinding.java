/*
 * Binds the dialog_sync layout. Its LinearLayout root doubles as the layToastPopup field,
 * alongside a loading bar and a RichTextView message looked up by id. inflate builds the tree and
 * passes it to bind, which throws at the first missing child instead of returning a partial
 * binding.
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

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layToastPopup;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView message;

  private DialogSyncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layToastPopup,
      @NonNull LeoPreLoader loadingBar, @NonNull RichTextView message) {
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
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root view itself becomes this field, so layToastPopup and getRoot() return the same
      // object; no lookup is done and no null check is needed for it.
      LinearLayout layToastPopup = (LinearLayout) rootView;

      // The loading_bar id is also used by the onboarding finish dialog; each binding searches
      // only beneath its own root, so the two do not interfere.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, R.id.loading_bar);
      if (loadingBar == null) {
        id = R.id.loading_bar;
        break missingId;
      }

      RichTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      return new DialogSyncBinding((LinearLayout) rootView, layToastPopup, loadingBar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
