/*
 * Binds the spinner dropdown row, whose root is a GlossaryListDropDownItem containing a square
 * cover image and a checked-text title. bind finds the cover by an app id and the title by the
 * platform id android.R.id.title, then casts the root. Either missing child aborts bind with the
 * resource name of its id.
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

public final class VSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final GlossaryListDropDownItem rootView;

  @NonNull
  public final SquareImageView glossaryCover;

  /**
   * Found under the platform title id rather than an app id, so the layout must declare the title
   * with that id.
   */
  @NonNull
  public final RichCheckedTextView title;

  private VSpinnerDropdownBinding(@NonNull GlossaryListDropDownItem rootView,
      @NonNull SquareImageView glossaryCover, @NonNull RichCheckedTextView title) {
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
  public static VSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row root reaches bind; addView handles attaching, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.v_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glossary_cover;
      SquareImageView glossaryCover = ViewBindings.findChildViewById(rootView, id);
      if (glossaryCover == null) {
        break missingId;
      }

      // Because this id belongs to the android package, a missing title is reported as
      // android:id/title rather than under the app's own package.
      id = android.R.id.title;
      RichCheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a GlossaryListDropDownItem throws
      // ClassCastException only after both children are found.
      return new VSpinnerDropdownBinding((GlossaryListDropDownItem) rootView, glossaryCover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
