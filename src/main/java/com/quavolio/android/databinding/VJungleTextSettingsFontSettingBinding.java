/*
 * Binds the font settings layout, whose ConstraintLayout root must contain a TextView with id
 * textSizeValue. Callers inflate, optionally into a parent, and bind then finds the child. A
 * missing child stops with a NullPointerException naming the id instead of returning a partial
 * binding.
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

public final class VJungleTextSettingsFontSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSizeValue;

  private VJungleTextSettingsFontSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSizeValue) {
    this.rootView = rootView;
    this.textSizeValue = textSizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTextSettingsFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTextSettingsFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching happens once, through addView, at the end of the parent's children.
    View root = inflater.inflate(R.layout.v_jungle_text_settings_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTextSettingsFontSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.textSizeValue;
      TextView textSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textSizeValue == null) {
        break missingId;
      }

      return new VJungleTextSettingsFontSettingBinding((ConstraintLayout) rootView, textSizeValue);
    }
    // Reached only after a failed lookup. The numeric id becomes its full resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
