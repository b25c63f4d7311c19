/*
 * Wraps the express_course_practises_text_item layout, whose root is itself a TextView, so there
 * are no child lookups and no missing-id error path.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ExpressCoursePractisesTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ExpressCoursePractisesTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCoursePractisesTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCoursePractisesTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_course_practises_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCoursePractisesTextItemBinding bind(@NonNull View rootView) {
    // Null is rejected here with a NullPointerException that names the argument, despite the
    // non-null annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a root that is not a TextView fails with a
    // ClassCastException; text and getRoot() then return the same view instance.
    TextView text = (TextView) rootView;

    return new ExpressCoursePractisesTextItemBinding((TextView) rootView, text);
  }
}
