/*
 * Binds the layout_language_level layout, a ConstraintLayout root holding an AppCompatImageView
 * and two TextViews, to a holder with one final field per child. inflate creates the tree and
 * passes it to bind. bind searches for the image, then the header, then the secondary text, and
 * throws naming the first absent one; only a full match builds the holder.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutLanguageLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLanguage;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSecondary;

  private LayoutLanguageLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLanguage, @NonNull TextView textHeader,
      @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.imageLanguage = imageLanguage;
    this.textHeader = textHeader;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. attachToParent true then
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_language_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageLanguage;
      AppCompatImageView imageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageLanguage == null) {
        break missingId;
      }

      // Runs only after imageLanguage was found; if both textHeader and textSecondary are missing,
      // the error names textHeader since it is searched first.
      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new LayoutLanguageLevelBinding((ConstraintLayout) rootView, imageLanguage, textHeader,
          textSecondary);
    }
    // getResourceName maps the stored numeric id back to its full resource name, which is appended
    // to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
