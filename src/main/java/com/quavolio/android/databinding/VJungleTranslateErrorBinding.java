/*
 * Binds the translate error layout, a lone RichTextView that serves as both root and
 * textTranslate. bind only checks and casts the given view, without searching for children.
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

public final class VJungleTranslateErrorBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView textTranslate;

  private VJungleTranslateErrorBinding(@NonNull RichTextView rootView,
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
  public static VJungleTranslateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value as the inflated RichTextView rather than
    // the parent, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.v_jungle_translate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateErrorBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed and leave both fields null, so null is refused here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for any root that is not a RichTextView.
    RichTextView textTranslate = (RichTextView) rootView;

    return new VJungleTranslateErrorBinding((RichTextView) rootView, textTranslate);
  }
}
