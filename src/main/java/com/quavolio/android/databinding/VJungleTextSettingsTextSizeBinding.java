/*
 * Binds the text size layout. Its root LinearLayout is itself the one exposed view, so bind
 * performs no child lookup and cannot report a missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VJungleTextSettingsTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTextSizeAndColor;

  private VJungleTextSettingsTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTextSizeAndColor) {
    this.rootView = rootView;
    this.containerTextSizeAndColor = containerTextSizeAndColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTextSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTextSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach turned off here, the returned view is the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.v_jungle_text_settings_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTextSettingsTextSizeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerTextSizeAndColor is the root object itself. The cast throws ClassCastException if
    // the layout's top view is not a LinearLayout.
    LinearLayout containerTextSizeAndColor = (LinearLayout) rootView;

    return new VJungleTextSettingsTextSizeBinding((LinearLayout) rootView,
        containerTextSizeAndColor);
  }
}
