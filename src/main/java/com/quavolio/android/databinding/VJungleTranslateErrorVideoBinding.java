/*
 * Binds the video translate error layout, whose only view is a RichTextView used as both root and
 * textTranslate. Inflation, optional attachment to a parent and the cast in bind run in that
 * order. The binding never performs a child lookup.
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

public final class VJungleTranslateErrorVideoBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView textTranslate;

  private VJungleTranslateErrorVideoBinding(@NonNull RichTextView rootView,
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
  public static VJungleTranslateErrorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateErrorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attach is off. This keeps bind's
    // RichTextView cast valid when a parent is given.
    View root = inflater.inflate(R.layout.v_jungle_translate_error_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateErrorVideoBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and without this check a null root would cast cleanly to
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RichTextView textTranslate = (RichTextView) rootView;

    return new VJungleTranslateErrorVideoBinding((RichTextView) rootView, textTranslate);
  }
}
