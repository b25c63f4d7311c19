/*
 * Binds the v_language_card_multulingua layout, whose root is a ConstraintLayout, to two image
 * views and two text views, and exposes the root a second time as
 * containerNeoProfileSelectLanguage. bind fills that field by casting the root with no lookup,
 * then resolves the four child ids in order and throws on the first that is absent. inflate always
 * goes through bind, so every field of a built instance is non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VLanguageCardMultulinguaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout containerNeoProfileSelectLanguage;

  @NonNull
  public final AppCompatImageView imgActiveLanguage;

  @NonNull
  public final AppCompatImageView imgLanguageFlag;

  @NonNull
  public final AppCompatTextView textLanguage;

  @NonNull
  public final AppCompatTextView txtSelectIsSelectedIndicator;

  private VLanguageCardMultulinguaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNeoProfileSelectLanguage,
      @NonNull AppCompatImageView imgActiveLanguage, @NonNull AppCompatImageView imgLanguageFlag,
      @NonNull AppCompatTextView textLanguage,
      @NonNull AppCompatTextView txtSelectIsSelectedIndicator) {
    this.rootView = rootView;
    this.containerNeoProfileSelectLanguage = containerNeoProfileSelectLanguage;
    this.imgActiveLanguage = imgActiveLanguage;
    this.imgLanguageFlag = imgLanguageFlag;
    this.textLanguage = textLanguage;
    this.txtSelectIsSelectedIndicator = txtSelectIsSelectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLanguageCardMultulinguaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout params have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLanguageCardMultulinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_language_card_multulingua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLanguageCardMultulinguaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is set before each lookup so a break leaves it naming the view that was not found. The
    // root cast comes first and sets no id; a root that is not a ConstraintLayout throws
    // ClassCastException there, before any lookup.
    missingId: {
      ConstraintLayout containerNeoProfileSelectLanguage = (ConstraintLayout) rootView;

      id = R.id.imgActiveLanguage;
      AppCompatImageView imgActiveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveLanguage == null) {
        break missingId;
      }

      id = R.id.imgLanguageFlag;
      AppCompatImageView imgLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageFlag == null) {
        break missingId;
      }

      id = R.id.textLanguage;
      AppCompatTextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.txtSelectIsSelectedIndicator;
      AppCompatTextView txtSelectIsSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectIsSelectedIndicator == null) {
        break missingId;
      }

      // rootView gets the same root cast again, so it and containerNeoProfileSelectLanguage refer
      // to one view.
      return new VLanguageCardMultulinguaBinding((ConstraintLayout) rootView,
          containerNeoProfileSelectLanguage, imgActiveLanguage, imgLanguageFlag, textLanguage,
          txtSelectIsSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
