/*
 * Binds the v_spinner_dropdown_level layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds the cover image and the
 * checked title by id and keeps them with the root. The root must be a GlossaryListDropDownItem
 * because bind casts it to that type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.GlossaryListDropDownItem;
import com.quavolio.android.widget.RichCheckedTextView;
import com.quavolio.android.widget.SquareImageView;

public final class VSpinnerDropdownLevelBinding implements ViewBinding {
  @NonNull
  private final GlossaryListDropDownItem rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final RichCheckedTextView title;

  private VSpinnerDropdownLevelBinding(@NonNull GlossaryListDropDownItem rootView,
      @NonNull SquareImageView cover, @NonNull RichCheckedTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public GlossaryListDropDownItem getRoot() {
    return rootView;
  }

  @NonNull
  public static VSpinnerDropdownLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSpinnerDropdownLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v_spinner_dropdown_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSpinnerDropdownLevelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was searched, so the exception
    // names the first missing view. cover is checked before title, and title uses the framework's
    // android.R.id.title rather than an app id.
    missingId: {
      id = R.id.cover;
      SquareImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = android.R.id.title;
      RichCheckedTextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new VSpinnerDropdownLevelBinding((GlossaryListDropDownItem) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
