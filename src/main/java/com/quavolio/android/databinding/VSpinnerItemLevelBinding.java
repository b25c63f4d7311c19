/*
 * Binds the v_spinner_item_level layout. inflate builds the view tree and can add it to a parent,
 * and bind finds a square cover image and a title text under the root and keeps both with the
 * GlossaryListDropDownItem root. Unlike the dropdown-level binding, title here is a RichTextView,
 * not a checked text view.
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

public final class VSpinnerItemLevelBinding implements ViewBinding {
  @NonNull
  private final GlossaryListDropDownItem rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final RichTextView title;

  private VSpinnerItemLevelBinding(@NonNull GlossaryListDropDownItem rootView,
      @NonNull SquareImageView cover, @NonNull RichTextView title) {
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
  public static VSpinnerItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSpinnerItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does. A true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.v_spinner_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSpinnerItemLevelBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, control leaves this block with id still naming it. cover is
    // searched by the app id, and title by the framework's android.R.id.title.
    missingId: {
      id = R.id.cover;
      SquareImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = android.R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new VSpinnerItemLevelBinding((GlossaryListDropDownItem) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
