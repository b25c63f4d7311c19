/*
 * Binds the v_jungle_instruction_translate_example layout, which exposes no child views: the root
 * LinearLayout is both what getRoot returns and the container field.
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

public final class VJungleInstructionTranslateExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private VJungleInstructionTranslateExampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleInstructionTranslateExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleInstructionTranslateExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_jungle_instruction_translate_example, parent, false);
    // When true, parent must be non-null; the inflater itself never attaches, so this addView is
    // the only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleInstructionTranslateExampleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the casts, and casting null
    // succeeds, so without this check a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new VJungleInstructionTranslateExampleBinding((LinearLayout) rootView, container);
  }
}
