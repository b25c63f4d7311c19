/*
 * Wraps a layout whose root is itself a single RichTextView, so the binding holds that one view
 * under two names. Both inflate overloads create the view and pass it to bind.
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

public final class UiTrainingResultHeaderBinding implements ViewBinding {
  @NonNull
  private final RichTextView rootView;

  @NonNull
  public final RichTextView textViewResult;

  private UiTrainingResultHeaderBinding(@NonNull RichTextView rootView,
      @NonNull RichTextView textViewResult) {
    this.rootView = rootView;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public RichTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_training_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingResultHeaderBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root fails with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root of any other view type fails this cast with
    // ClassCastException.
    RichTextView textViewResult = (RichTextView) rootView;

    return new UiTrainingResultHeaderBinding((RichTextView) rootView, textViewResult);
  }
}
