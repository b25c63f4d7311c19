/*
 * Binds the translate layout, which is a single RichTextView. The root and textTranslate are the
 * same object, so getRoot and the field give identical access.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VJungleTranslateBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView textTranslate;

  private VJungleTranslateBinding(@NonNull RichTextView rootView,
      @NonNull RichTextView textTranslate) {
    this.rootView = rootView;
    this.textTranslate = textTranslate;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching is left to addView, so it happens
    // exactly once when requested.
    View root = inflater.inflate(R.layout.v_jungle_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a binding from ever holding null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    RichTextView textTranslate = (RichTextView) rootView;

    return new VJungleTranslateBinding((RichTextView) rootView, textTranslate);
  }
}
