/*
 * Binds the ac_settings_sw600dp layout. It has the same shape and ids as AcSettingsBinding: a
 * LinearLayout root with an included app bar, under the id appbar, and a FrameLayout
 * fmtSettingsContainer. bind finds and wraps the app bar with PartialAppbarBinding.bind before it
 * looks up the container. A lookup that fails here throws a NullPointerException naming the
 * missing id. Callers get a separate type, so code that handles both layouts cannot treat one
 * binding as the other.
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

public final class AcSettingsSw600dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar, built from the view found under appbar.
   */
  @NonNull
  public final PartialAppbarBinding appbar;

  @NonNull
  public final FrameLayout fmtSettingsContainer;

  private AcSettingsSw600dpBinding(@NonNull LinearLayout rootView,
      @NonNull PartialAppbarBinding appbar, @NonNull FrameLayout fmtSettingsContainer) {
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
  public static AcSettingsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_settings_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingsSw600dpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding that view's id, for the message thrown below.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception from PartialAppbarBinding.bind propagates from this line, before
      // fmtSettingsContainer is checked.
      PartialAppbarBinding binding_appbar = PartialAppbarBinding.bind(appbar);

      id = R.id.fmtSettingsContainer;
      FrameLayout fmtSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmtSettingsContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than LinearLayout.
      return new AcSettingsSw600dpBinding((LinearLayout) rootView, binding_appbar,
          fmtSettingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
