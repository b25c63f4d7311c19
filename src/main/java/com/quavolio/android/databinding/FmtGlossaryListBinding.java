/*
 * Binds the fmt_glossary_list layout, rooted in a FrameLayout, to a GridView and a LeoPreLoader.
 * bind requires both and throws, naming the first it cannot find. inflate only builds the tree
 * and, if asked, attaches it before calling bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtGlossaryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView list;

  @NonNull
  public final LeoPreLoader loadingBar;

  private FmtGlossaryListBinding(@NonNull FrameLayout rootView, @NonNull GridView list,
      @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.list = list;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGlossaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGlossaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_glossary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGlossaryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the platform android.R class, not from the app's R, so the layout must
      // give the grid the framework list id for this lookup to succeed.
      id = android.R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException.
      return new FmtGlossaryListBinding((FrameLayout) rootView, list, loadingBar);
    }
    // For the grid, the reported name carries the android package rather than the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
