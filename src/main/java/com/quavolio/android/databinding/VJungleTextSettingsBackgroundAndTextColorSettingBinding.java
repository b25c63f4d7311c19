/*
 * Binds the background-and-text-color settings layout. Inflation builds the view tree, and bind
 * checks that the textColoredSample child exists before wrapping it with the ConstraintLayout
 * root. The one-argument inflate passes a null parent and false, so every path ends in bind. A
 * binding is only built once its required child has been found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleTextSettingsBackgroundAndTextColorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textColoredSample;

  private VJungleTextSettingsBackgroundAndTextColorSettingBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView textColoredSample) {
    this.rootView = rootView;
    this.textColoredSample = textColoredSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTextSettingsBackgroundAndTextColorSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTextSettingsBackgroundAndTextColorSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attach forced off, so
    // addView below is the only point where the root is attached. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_jungle_text_settings_background_and_text_color_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTextSettingsBackgroundAndTextColorSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.textColoredSample;
      TextView textColoredSample = ViewBindings.findChildViewById(rootView, id);
      if (textColoredSample == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new VJungleTextSettingsBackgroundAndTextColorSettingBinding((ConstraintLayout) rootView,
          textColoredSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
