/*
 * Binds the ac_profile_language layout, a LinearLayout root with an included toolbar under the id
 * app_bar and a FrameLayout containerProfileLanguage. bind finds the app_bar view, wraps it with
 * VToolbarBinding.bind, and only then looks up the container. A lookup that fails here throws a
 * NullPointerException naming the missing id. inflate always ends in bind, so both paths are
 * checked the same way.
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

public final class AcProfileLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a VToolbarBinding for the included view rather than the view itself; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final VToolbarBinding appBar;

  @NonNull
  public final FrameLayout containerProfileLanguage;

  private AcProfileLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding appBar, @NonNull FrameLayout containerProfileLanguage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerProfileLanguage = containerProfileLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout params, and
    // attachToParent requires one.
    View root = inflater.inflate(R.layout.ac_profile_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProfileLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from VToolbarBinding.bind propagates from here, before
      // containerProfileLanguage is looked up.
      VToolbarBinding binding_appBar = VToolbarBinding.bind(appBar);

      // If this view is absent, the message names containerProfileLanguage, even though the
      // toolbar binding was already built.
      id = R.id.containerProfileLanguage;
      FrameLayout containerProfileLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileLanguage == null) {
        break missingId;
      }

      // The root is cast only at this point; any root that is not a LinearLayout throws
      // ClassCastException.
      return new AcProfileLanguageBinding((LinearLayout) rootView, binding_appBar,
          containerProfileLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
