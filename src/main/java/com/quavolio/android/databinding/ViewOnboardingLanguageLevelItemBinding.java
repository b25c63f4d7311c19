/*
 * Wraps the view_onboarding_language_level_item layout, whose FrameLayout root holds a header and
 * a secondary MaterialTextView. Each inflate overload ends in bind, and bind can also be given a
 * root that already exists. It searches for textHeader and then textSecondary and throws a
 * NullPointerException with the missing id's resource name if either is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewOnboardingLanguageLevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textSecondary;

  private ViewOnboardingLanguageLevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textHeader, @NonNull MaterialTextView textSecondary) {
    this.rootView = rootView;
    this.textHeader = textHeader;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingLanguageLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingLanguageLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root take layout params of the parent's type
    // without being added yet.
    View root = inflater.inflate(R.layout.view_onboarding_language_level_item, parent, false);
    if (attachToParent) {
      // This branch is where attachment actually happens, so attachToParent true with a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingLanguageLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textHeader;
      // Lookups run in field order; with both views absent the message names textHeader.
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      MaterialTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // Reached only when both texts were found; the root cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ViewOnboardingLanguageLevelItemBinding((FrameLayout) rootView, textHeader,
          textSecondary);
    }
    // The name comes from id, which still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
