/*
 * Binds the language button item layout, a FrameLayout root with one AppCompatTextView,
 * moreLanguagesText; inflate loads the layout and calls bind, which returns the binding or throws
 * NullPointerException when that text view is missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNeoLanguageButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView moreLanguagesText;

  private ViewNeoLanguageButtonItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView moreLanguagesText) {
    this.rootView = rootView;
    this.moreLanguagesText = moreLanguagesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, which is what callers add to a container when they
    // inflate without attaching.
    return rootView;
  }

  @NonNull
  public static ViewNeoLanguageButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeoLanguageButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_neo_language_button_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeoLanguageButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreLanguagesText;
      AppCompatTextView moreLanguagesText = ViewBindings.findChildViewById(rootView, id);
      if (moreLanguagesText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of reaching the
      // error path below.
      return new ViewNeoLanguageButtonItemBinding((FrameLayout) rootView, moreLanguagesText);
    }
    // Reached only when moreLanguagesText is absent, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
