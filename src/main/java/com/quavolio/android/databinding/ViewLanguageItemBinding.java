/*
 * Wraps the view_language_item layout, whose root is a ConstraintLayout that is also exposed as
 * the public field container. Three children, two AppCompatImageViews and an AppCompatTextView,
 * are required and looked up in a fixed order. inflate delegates to bind, which can also be used
 * on a view that is already inflated. The first absent child ends the lookup with a
 * NullPointerException naming its id, and otherwise all views go into final fields.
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

public final class ViewLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgProfileAllLanguageFlag;

  @NonNull
  public final AppCompatImageView imgProfileAllLanguageIsChecked;

  @NonNull
  public final AppCompatTextView textProfileAllLanguage;

  private ViewLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgProfileAllLanguageFlag,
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
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the returned value stays the inflated root.
    View root = inflater.inflate(R.layout.view_language_item, parent, false);
    // attachToParent true needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById skips the root itself, which is why container is taken from the cast
      // instead of a lookup.
      AppCompatImageView imgProfileAllLanguageFlag = ViewBindings.findChildViewById(rootView, R.id.imgProfileAllLanguageFlag);
      if (imgProfileAllLanguageFlag == null) {
        id = R.id.imgProfileAllLanguageFlag;
        break missingId;
      }
      // If the flag and this image are both absent, the earlier check already broke out, so only
      // imgProfileAllLanguageFlag is reported.
      AppCompatImageView imgProfileAllLanguageIsChecked = ViewBindings.findChildViewById(rootView, R.id.imgProfileAllLanguageIsChecked);
      if (imgProfileAllLanguageIsChecked == null) {
        id = R.id.imgProfileAllLanguageIsChecked;
        break missingId;
      }
      AppCompatTextView textProfileAllLanguage = ViewBindings.findChildViewById(rootView, R.id.textProfileAllLanguage);
      if (textProfileAllLanguage == null) {
        id = R.id.textProfileAllLanguage;
        break missingId;
      }
      // The root is passed twice, as rootView and as container, because both name the same view.
      return new ViewLanguageItemBinding((ConstraintLayout) rootView, container,
          imgProfileAllLanguageFlag, imgProfileAllLanguageIsChecked, textProfileAllLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
