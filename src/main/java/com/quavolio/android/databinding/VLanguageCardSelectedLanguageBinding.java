/*
 * Binds the v_language_card_selected_language layout: a ConstraintLayout root exposed both as
 * rootView and as containerNeoProfileSelectLanguage, plus two image views and two text views. bind
 * requires imgActiveLanguage and txtSelectIsSelectedIndicator, the same ids
 * VLanguageCardMultulinguaBinding requires, but looks up imgSelectLanguageFlag and
 * textSelectLanguage where that class uses imgLanguageFlag and textLanguage. inflate always ends
 * in bind, which throws on the first absent id, so a returned binding has no null fields.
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

public final class VLanguageCardSelectedLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root into it, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerNeoProfileSelectLanguage;

  @NonNull
  public final AppCompatImageView imgActiveLanguage;

  @NonNull
  public final AppCompatImageView imgSelectLanguageFlag;

  @NonNull
  public final AppCompatTextView textSelectLanguage;

  @NonNull
  public final AppCompatTextView txtSelectIsSelectedIndicator;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private VLanguageCardSelectedLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNeoProfileSelectLanguage,
      @NonNull AppCompatImageView imgActiveLanguage,
      @NonNull AppCompatImageView imgSelectLanguageFlag,
      @NonNull AppCompatTextView textSelectLanguage,
      @NonNull AppCompatTextView txtSelectIsSelectedIndicator) {
    this.rootView = rootView;
    this.containerNeoProfileSelectLanguage = containerNeoProfileSelectLanguage;
    this.imgActiveLanguage = imgActiveLanguage;
    this.imgSelectLanguageFlag = imgSelectLanguageFlag;
    this.textSelectLanguage = textSelectLanguage;
    this.txtSelectIsSelectedIndicator = txtSelectIsSelectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLanguageCardSelectedLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLanguageCardSelectedLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true, addView below attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.v_language_card_selected_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLanguageCardSelectedLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout containerNeoProfileSelectLanguage = (ConstraintLayout) rootView;

      // Setting id before each lookup lets a break leave it naming the failed view; e.g. if only
      // textSelectLanguage is absent, the message names textSelectLanguage.
      id = R.id.imgActiveLanguage;
      AppCompatImageView imgActiveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelectLanguageFlag;
      AppCompatImageView imgSelectLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguageFlag == null) {
        break missingId;
      }

      id = R.id.textSelectLanguage;
      AppCompatTextView textSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textSelectLanguage == null) {
        break missingId;
      }

      id = R.id.txtSelectIsSelectedIndicator;
      AppCompatTextView txtSelectIsSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectIsSelectedIndicator == null) {
        break missingId;
      }

      return new VLanguageCardSelectedLanguageBinding((ConstraintLayout) rootView,
          containerNeoProfileSelectLanguage, imgActiveLanguage, imgSelectLanguageFlag,
          textSelectLanguage, txtSelectIsSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
