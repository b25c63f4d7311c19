/*
 * Binds the v_spinner_item layout. inflate creates the tree from it and can add it to a parent,
 * then bind finds the glossary cover image and the title text by id and returns them together with
 * the root. Callers read glossaryCover and title from the returned object. The root has to be a
 * GlossaryListDropDownItem or the cast in bind fails.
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
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SquareImageView;

public final class VSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final GlossaryListDropDownItem rootView;

  @NonNull
  public final SquareImageView glossaryCover;

  @NonNull
  public final RichTextView title;

  private VSpinnerItemBinding(@NonNull GlossaryListDropDownItem rootView,
      @NonNull SquareImageView glossaryCover, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.glossaryCover = glossaryCover;
    this.title = title;
  }

  @Override
  @NonNull
  public GlossaryListDropDownItem getRoot() {
    return rootView;
  }

  @NonNull
  public static VSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent for layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out reports the view that was missing.
    // For example, a layout without glossary_cover throws naming that id before title is ever
    // searched.
    missingId: {
      id = R.id.glossary_cover;
      SquareImageView glossaryCover = ViewBindings.findChildViewById(rootView, R.id.glossary_cover);
      if (glossaryCover == null) {
        break missingId;
      }

      id = android.R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new VSpinnerItemBinding((GlossaryListDropDownItem) rootView, glossaryCover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
