/*
 * Wraps the view_language_level_item layout, which has a MaterialCardView root around an
 * AppCompatImageView and two MaterialTextViews. inflate creates the tree and passes it to bind.
 * bind checks imageLanguage, textHeader and textSecondary in that order. A binding is returned
 * only if all three are found, and the first absent one is named in a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewLanguageLevelItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageLanguage;

  @NonNull
  public final MaterialTextView textHeader;

  @NonNull
  public final MaterialTextView textSecondary;

  private ViewLanguageLevelItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageLanguage, @NonNull MaterialTextView textHeader,
      @NonNull MaterialTextView textSecondary) {
    this.rootView = rootView;
    this.imageLanguage = imageLanguage;
    this.textHeader = textHeader;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is optional and happens
    // afterwards.
    View root = inflater.inflate(R.layout.view_language_level_item, parent, false);
    // Calling with attachToParent true and a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageLevelItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      AppCompatImageView imageLanguage = ViewBindings.findChildViewById(rootView, R.id.imageLanguage);
      if (imageLanguage == null) {
        id = R.id.imageLanguage;
        break missingId;
      }
      // Assignment casts the found view to MaterialTextView, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, R.id.textHeader);
      if (textHeader == null) {
        id = R.id.textHeader;
        break missingId;
      }
      // Reached only after imageLanguage and textHeader are both present. For example, a layout
      // lacking only textSecondary fails here with that id in the message.
      MaterialTextView textSecondary = ViewBindings.findChildViewById(rootView, R.id.textSecondary);
      if (textSecondary == null) {
        id = R.id.textSecondary;
        break missingId;
      }
      // The root must be a MaterialCardView for this cast to succeed.
      return new ViewLanguageLevelItemBinding((MaterialCardView) rootView, imageLanguage,
          textHeader, textSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
