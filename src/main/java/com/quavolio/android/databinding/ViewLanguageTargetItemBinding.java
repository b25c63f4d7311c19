/*
 * Wraps the inflated view_language_target_item layout in one object that holds typed references to
 * its flag image, its checked-state image and its label. Both inflate methods end in bind, which
 * can also take a view that already exists. bind requires all three children and stops with a
 * NullPointerException that names the first one it cannot find.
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

public final class ViewLanguageTargetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @Nullable
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgProfileAllLanguageFlag;

  @NonNull
  public final AppCompatImageView imgProfileAllLanguageIsChecked;

  @NonNull
  public final AppCompatTextView textProfileAllLanguage;

  private ViewLanguageTargetItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout container, @NonNull AppCompatImageView imgProfileAllLanguageFlag,
      @NonNull AppCompatImageView imgProfileAllLanguageIsChecked,
      @NonNull AppCompatTextView textProfileAllLanguage) {
    this.rootView = rootView;
    this.container = container;
    this.imgProfileAllLanguageFlag = imgProfileAllLanguageFlag;
    this.imgProfileAllLanguageIsChecked = imgProfileAllLanguageIsChecked;
    this.textProfileAllLanguage = textProfileAllLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, so the parent only supplies layout parameters
    // here. Attaching happens just below, which means a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_language_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageTargetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgProfileAllLanguageFlag;
      AppCompatImageView imgProfileAllLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAllLanguageFlag == null) {
        break missingId;
      }

      id = R.id.imgProfileAllLanguageIsChecked;
      AppCompatImageView imgProfileAllLanguageIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAllLanguageIsChecked == null) {
        break missingId;
      }

      id = R.id.textProfileAllLanguage;
      AppCompatTextView textProfileAllLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textProfileAllLanguage == null) {
        break missingId;
      }

      return new ViewLanguageTargetItemBinding((ConstraintLayout) rootView, container,
          imgProfileAllLanguageFlag, imgProfileAllLanguageIsChecked, textProfileAllLanguage);
    }
    // id still holds the last id looked up, which is the one that came back null. For example, if
    // the flag image is found but imgProfileAllLanguageIsChecked is not, the message names that id
    // and the text lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
