/*
 * Binds the fmt_showcase_jungle layout, a FrameLayout holding a single RichTextButton, to a typed
 * field; inflate builds the tree and bind checks that the button exists before creating the
 * binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class FmtShowcaseJungleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton btnStart;

  /**
   * Private so bindings come only from bind, which has confirmed btnStart is present.
   */
  private FmtShowcaseJungleBinding(@NonNull FrameLayout rootView, @NonNull RichTextButton btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtShowcaseJungleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtShowcaseJungleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.fmt_showcase_jungle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtShowcaseJungleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // With one required view the block holds a single lookup, but it keeps the same
    // break-and-throw shape as the other bindings.
    missingId: {
      id = R.id.btn_start;
      RichTextButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      return new FmtShowcaseJungleBinding((FrameLayout) rootView, btnStart);
    }
    // Reached only when btn_start is missing; the message names that ID in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
