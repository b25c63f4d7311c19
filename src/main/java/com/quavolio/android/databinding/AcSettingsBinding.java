/*
 * Binds the ac_settings layout, a LinearLayout root holding an included app bar, under the id
 * appbar, and a FrameLayout fmtSettingsContainer. bind finds the appbar view and wraps it with
 * PartialAppbarBinding.bind, then looks up the container. A lookup that fails in this class throws
 * a NullPointerException naming the missing id. Both inflate overloads finish in bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar, not a view.
   */
  @NonNull
  public final PartialAppbarBinding appbar;

  @NonNull
  public final FrameLayout fmtSettingsContainer;

  private AcSettingsBinding(@NonNull LinearLayout rootView, @NonNull PartialAppbarBinding appbar,
      @NonNull FrameLayout fmtSettingsContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fmtSettingsContainer = fmtSettingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params, and attachToParent requires one.
    View root = inflater.inflate(R.layout.ac_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view that was missing, so appbar is
    // reported before fmtSettingsContainer is ever looked up.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception from PartialAppbarBinding.bind propagates from here, ahead of the container
      // lookup.
      PartialAppbarBinding binding_appbar = PartialAppbarBinding.bind(appbar);

      id = R.id.fmtSettingsContainer;
      FrameLayout fmtSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmtSettingsContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AcSettingsBinding((LinearLayout) rootView, binding_appbar, fmtSettingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
