/*
 * Wraps one inflated profile-language row so callers reach its button, flag image and text view
 * through typed fields. Both inflate overloads end in bind, which finds each child by ID and then
 * builds the holder. The root layout also fills the container field, so those two fields point to
 * the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoViewProfileSelectedLanguageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProfileChangeLanguage;

  /**
   * bind does not search for this view; it is the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerNeoProfileSelectLanguage;

  @NonNull
  public final AppCompatImageView imgProfileLanguageFlag;

  @NonNull
  public final AppCompatTextView textProfileLanguage;

  private NeoViewProfileSelectedLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProfileChangeLanguage,
      @NonNull ConstraintLayout containerNeoProfileSelectLanguage,
      @NonNull AppCompatImageView imgProfileLanguageFlag,
      @NonNull AppCompatTextView textProfileLanguage) {
    this.rootView = rootView;
    this.btnProfileChangeLanguage = btnProfileChangeLanguage;
    this.containerNeoProfileSelectLanguage = containerNeoProfileSelectLanguage;
    this.imgProfileLanguageFlag = imgProfileLanguageFlag;
    this.textProfileLanguage = textProfileLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewProfileSelectedLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewProfileSelectedLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to the next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.neo_view_profile_selected_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewProfileSelectedLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break therefore leaves id naming the first view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.btnProfileChangeLanguage;
      AppCompatButton btnProfileChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileChangeLanguage == null) {
        break missingId;
      }

      // This cast is used instead of a search because findChildViewById looks only below the root.
      // A root of any other type fails here with ClassCastException.
      ConstraintLayout containerNeoProfileSelectLanguage = (ConstraintLayout) rootView;

      id = R.id.imgProfileLanguageFlag;
      AppCompatImageView imgProfileLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLanguageFlag == null) {
        break missingId;
      }

      id = R.id.textProfileLanguage;
      AppCompatTextView textProfileLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textProfileLanguage == null) {
        break missingId;
      }

      return new NeoViewProfileSelectedLanguageBinding((ConstraintLayout) rootView,
          btnProfileChangeLanguage, containerNeoProfileSelectLanguage, imgProfileLanguageFlag,
          textProfileLanguage);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
