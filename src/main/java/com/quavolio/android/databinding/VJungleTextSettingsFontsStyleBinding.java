/*
 * Binds the fonts style layout, keeping its ConstraintLayout root and a RichTextView sample found
 * by id fontsStyleSample. Both inflate overloads create the tree and pass it to bind. bind can
 * also be used on a tree inflated elsewhere, as long as that tree has the same root type and
 * child.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VJungleTextSettingsFontsStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView fontsStyleSample;

  private VJungleTextSettingsFontsStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView fontsStyleSample) {
    this.rootView = rootView;
    this.fontsStyleSample = fontsStyleSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTextSettingsFontsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTextSettingsFontsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, means the returned root
    // is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.v_jungle_text_settings_fonts_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTextSettingsFontsStyleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.fontsStyleSample;
      // findChildViewById searches only below rootView, so the sample must be a descendant rather
      // than the root itself.
      RichTextView fontsStyleSample = ViewBindings.findChildViewById(rootView, id);
      if (fontsStyleSample == null) {
        break missingId;
      }

      return new VJungleTextSettingsFontsStyleBinding((ConstraintLayout) rootView, fontsStyleSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
