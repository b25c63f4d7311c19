/*
 * Binds the sync loader layout: a LinearLayout, a LeoPreLoader and a RichTextView under a
 * ConstraintLayout root. inflate loads the layout and hands it to bind, which resolves the three
 * children in a fixed order and either returns a binding holding all of them or throws, naming the
 * first one not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class ViewLeoSyncLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layToastPopup;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView message;

  /**
   * Only reachable through bind, so each field is non-null and never reassigned.
   */
  private ViewLeoSyncLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layToastPopup, @NonNull LeoPreLoader loadingBar,
      @NonNull RichTextView message) {
    this.rootView = rootView;
    this.layToastPopup = layToastPopup;
    this.loadingBar = loadingBar;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoSyncLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoSyncLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_leo_sync_loader, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps the value passed to
    // bind the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoSyncLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lay_toast_popup, loading_bar, message; if several are absent, only
    // the first is reported.
    missingId: {
      id = R.id.lay_toast_popup;
      LinearLayout layToastPopup = ViewBindings.findChildViewById(rootView, id);
      if (layToastPopup == null) {
        break missingId;
      }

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

      // Casting fails with ClassCastException when the layout root is some other type.
      return new ViewLeoSyncLoaderBinding((ConstraintLayout) rootView, layToastPopup, loadingBar,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
