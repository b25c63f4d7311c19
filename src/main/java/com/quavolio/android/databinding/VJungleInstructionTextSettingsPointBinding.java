/*
 * Binds the v_jungle_instruction_text_settings_point layout: a ConstraintLayout root with one
 * image view. inflate produces the tree and bind looks up btnTextIcon, failing with a
 * NullPointerException naming that id if it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleInstructionTextSettingsPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTextIcon;

  /**
   * Same object as the root; bind casts rootView into this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerTextSettingPointer;

  private VJungleInstructionTextSettingsPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTextIcon,
      @NonNull ConstraintLayout containerTextSettingPointer) {
    this.rootView = rootView;
    this.btnTextIcon = btnTextIcon;
    this.containerTextSettingPointer = containerTextSettingPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleInstructionTextSettingsPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleInstructionTextSettingsPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_jungle_instruction_text_settings_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleInstructionTextSettingsPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists, so whenever the block is left, id is R.id.btnTextIcon.
      id = R.id.btnTextIcon;
      AppCompatImageView btnTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnTextIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the icon
      // lookup has passed.
      ConstraintLayout containerTextSettingPointer = (ConstraintLayout) rootView;

      return new VJungleInstructionTextSettingsPointBinding((ConstraintLayout) rootView,
          btnTextIcon, containerTextSettingPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
