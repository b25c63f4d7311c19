/*
 * Binds the ac_language layout, a LinearLayout root that holds one required FrameLayout,
 * containerLanguage. inflate inflates without letting the inflater attach, adds the root to the
 * parent only on request, and then calls bind. bind finds containerLanguage below the root or
 * throws a NullPointerException naming that id.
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

public final class AcLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, not the root itself; bind fails when the layout has no view with
   * this id.
   */
  @NonNull
  public final FrameLayout containerLanguage;

  private AcLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLanguage) {
    this.rootView = rootView;
    this.containerLanguage = containerLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_language, parent, false);
    // attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return to the throw, with id still set to
    // R.id.containerLanguage.
    missingId: {
      id = R.id.containerLanguage;
      FrameLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // surfaces as a ClassCastException rather than as a missing-view error.
      return new AcLanguageBinding((LinearLayout) rootView, containerLanguage);
    }
    // Reports the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
