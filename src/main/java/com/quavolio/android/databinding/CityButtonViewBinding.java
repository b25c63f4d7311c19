/*
 * Wraps the city_button_view layout, a LinearLayout root that also serves as buttonLayout, holding
 * a repeat_count_value TextView. inflate delegates to bind. bind casts the root, looks up the
 * single required child and throws, naming the ID, when that child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class CityButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView repeatCountValue;

  private CityButtonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView repeatCountValue) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.repeatCountValue = repeatCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityButtonViewBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
    // before any check for the missing child.
    LinearLayout buttonLayout = (LinearLayout) rootView;
    // The only child lookup. A null result means the layout lacks this ID below the root.
    TextView repeatCountValue = ViewBindings.findChildViewById(rootView, R.id.repeat_count_value);
    if (repeatCountValue == null) {
      // getResourceName converts the numeric ID into its resource name, so the exception message
      // is readable.
      String missingId =
          rootView.getResources().getResourceName(R.id.repeat_count_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CityButtonViewBinding((LinearLayout) rootView, buttonLayout, repeatCountValue);
  }
}
