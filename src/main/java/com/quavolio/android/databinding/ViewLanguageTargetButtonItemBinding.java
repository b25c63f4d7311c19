/*
 * Wraps the view_language_target_button_item layout: a FrameLayout root with one
 * AppCompatTextView, moreLanguagesText. inflate produces the view tree and hands it to bind. bind
 * confirms the child exists and returns a binding with both views in final fields. A missing child
 * causes a NullPointerException naming its id.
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

public final class ViewLanguageTargetButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView moreLanguagesText;

  private ViewLanguageTargetButtonItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView moreLanguagesText) {
    this.rootView = rootView;
    this.moreLanguagesText = moreLanguagesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageTargetButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageTargetButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the return value; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_language_target_button_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageTargetButtonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id moreLanguagesText also appears in ViewLanguageButtonItemBinding. Each binding
      // searches only its own root's children, so the two do not clash.
      AppCompatTextView moreLanguagesText = ViewBindings.findChildViewById(rootView, R.id.moreLanguagesText);
      if (moreLanguagesText == null) {
        id = R.id.moreLanguagesText;
        break missingId;
      }
      // The FrameLayout cast throws ClassCastException if the layout root is some other view type.
      return new ViewLanguageTargetButtonItemBinding((FrameLayout) rootView, moreLanguagesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
