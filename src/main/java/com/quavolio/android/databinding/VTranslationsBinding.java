/*
 * Binds the v_translations layout, a LinearLayout root with an inner LinearLayout for
 * translations. inflate builds the tree and may attach it. bind finds the inner layout by id and
 * returns it with the root, so callers reach the inner container directly.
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

public final class VTranslationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTranslations;

  private VTranslationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTranslations) {
    this.rootView = rootView;
    this.layTranslations = layTranslations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v_translations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTranslationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lay_translations is the only required child. If it is absent, the break sends control to
      // the exception naming that id.
      id = R.id.lay_translations;
      LinearLayout layTranslations = ViewBindings.findChildViewById(rootView, R.id.lay_translations);
      if (layTranslations == null) {
        break missingId;
      }

      return new VTranslationsBinding((LinearLayout) rootView, layTranslations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
