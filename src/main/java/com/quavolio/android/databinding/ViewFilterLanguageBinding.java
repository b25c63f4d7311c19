/*
 * Binds the language filter layout, a LinearLayout root with two buttons. inflate creates the
 * layout and passes its root to bind. bind finds both buttons by ID, fails with the name of the
 * first one missing, and otherwise wraps them together with the root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewFilterLanguageBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so both bind's cast and getRoot's return type use that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProfileAllLanguage;

  @NonNull
  public final AppCompatButton btnProfileTopTen;

  private ViewFilterLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProfileAllLanguage, @NonNull AppCompatButton btnProfileTopTen) {
    this.rootView = rootView;
    this.btnProfileAllLanguage = btnProfileAllLanguage;
    this.btnProfileTopTen = btnProfileTopTen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the LinearLayout root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.view_filter_language, parent, false);
    // Requires a non-null parent when the flag is true, because the view is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // The all-languages button is checked first, so if both buttons are absent the message names
    // btnProfileAllLanguage.
    missingId: {
      id = R.id.btnProfileAllLanguage;
      AppCompatButton btnProfileAllLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAllLanguage == null) {
        break missingId;
      }

      id = R.id.btnProfileTopTen;
      AppCompatButton btnProfileTopTen = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileTopTen == null) {
        break missingId;
      }

      // Casting a root of any other class throws ClassCastException.
      return new ViewFilterLanguageBinding((LinearLayout) rootView, btnProfileAllLanguage,
          btnProfileTopTen);
    }
    // Turns the missing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
