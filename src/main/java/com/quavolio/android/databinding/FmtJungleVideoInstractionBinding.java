/*
 * Wraps the inflated fmt_jungle_video_instraction layout, whose root is a RelativeLayout, in one
 * object that holds typed references to a button, two text views and four nested bindings for
 * included sub-layouts. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order, wraps the four container views in their own binding classes, and then calls
 * the private constructor. If a child is absent, bind stops with a NullPointerException that names
 * its resource, so every instance that exists has all its fields set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so each one keeps pointing at the view that bind found.
 */
public final class FmtJungleVideoInstractionBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the view it receives to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJungleInstructionComplete;

  /**
   * Built by VJungleInstructionDotePartBinding.bind on the view with id containerJungleDotePart,
   * so that sub-layout's children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final VJungleInstructionDotePartBinding containerJungleDotePart;

  @NonNull
  public final VJungleTranslateInstructionPartBinding containerJungleTranslatePart;

  @NonNull
  public final VJungleInstructionTextSettingsPointBinding containerTextSettingPointer;

  @NonNull
  public final VJungleTextSettingsTextSizeBinding containerTextSizeAndColor;

  @NonNull
  public final AppCompatTextView txtJungleInstructionHint;

  @NonNull
  public final AppCompatTextView txtJungleInstructionLabel;

  private FmtJungleVideoInstractionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJungleInstructionComplete,
      @NonNull VJungleInstructionDotePartBinding containerJungleDotePart,
      @NonNull VJungleTranslateInstructionPartBinding containerJungleTranslatePart,
      @NonNull VJungleInstructionTextSettingsPointBinding containerTextSettingPointer,
      @NonNull VJungleTextSettingsTextSizeBinding containerTextSizeAndColor,
      @NonNull AppCompatTextView txtJungleInstructionHint,
      @NonNull AppCompatTextView txtJungleInstructionLabel) {
    this.rootView = rootView;
    this.btnJungleInstructionComplete = btnJungleInstructionComplete;
    this.containerJungleDotePart = containerJungleDotePart;
    this.containerJungleTranslatePart = containerJungleTranslatePart;
    this.containerTextSettingPointer = containerTextSettingPointer;
    this.containerTextSizeAndColor = containerTextSizeAndColor;
    this.txtJungleInstructionHint = txtJungleInstructionHint;
    this.txtJungleInstructionLabel = txtJungleInstructionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJungleVideoInstractionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_* attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJungleVideoInstractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only supplies layout params here, and
    // attaching is done below by addView, so attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fmt_jungle_video_instraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJungleVideoInstractionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the constructor's parameter order, so only the first absent view is reported;
    // if both the hint and the label are missing, the message names txtJungleInstructionHint.
    missingId: {
      id = R.id.btnJungleInstructionComplete;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // its generic return lets the result be assigned straight to AppCompatButton.
      AppCompatButton btnJungleInstructionComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleInstructionComplete == null) {
        break missingId;
      }

      id = R.id.containerJungleDotePart;
      View containerJungleDotePart = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleDotePart == null) {
        break missingId;
      }
      // Each container is wrapped in its nested binding as soon as it is found, before the next
      // lookup starts.
      VJungleInstructionDotePartBinding binding_containerJungleDotePart = VJungleInstructionDotePartBinding.bind(containerJungleDotePart);

      id = R.id.containerJungleTranslatePart;
      View containerJungleTranslatePart = ViewBindings.findChildViewById(rootView, id);
      if (containerJungleTranslatePart == null) {
        break missingId;
      }
      VJungleTranslateInstructionPartBinding binding_containerJungleTranslatePart = VJungleTranslateInstructionPartBinding.bind(containerJungleTranslatePart);

      id = R.id.containerTextSettingPointer;
      View containerTextSettingPointer = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSettingPointer == null) {
        break missingId;
      }
      VJungleInstructionTextSettingsPointBinding binding_containerTextSettingPointer = VJungleInstructionTextSettingsPointBinding.bind(containerTextSettingPointer);

      id = R.id.containerTextSizeAndColor;
      View containerTextSizeAndColor = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSizeAndColor == null) {
        break missingId;
      }
      VJungleTextSettingsTextSizeBinding binding_containerTextSizeAndColor = VJungleTextSettingsTextSizeBinding.bind(containerTextSizeAndColor);

      id = R.id.txtJungleInstructionHint;
      AppCompatTextView txtJungleInstructionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtJungleInstructionHint == null) {
        break missingId;
      }

      id = R.id.txtJungleInstructionLabel;
      AppCompatTextView txtJungleInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtJungleInstructionLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and it runs only after all seven
      // children were found.
      return new FmtJungleVideoInstractionBinding((RelativeLayout) rootView,
          btnJungleInstructionComplete, binding_containerJungleDotePart,
          binding_containerJungleTranslatePart, binding_containerTextSettingPointer,
          binding_containerTextSizeAndColor, txtJungleInstructionHint, txtJungleInstructionLabel);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives the package:type/entry form, such as com.quavolio.android:id/txtJungleInstructionLabel
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that wants to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
