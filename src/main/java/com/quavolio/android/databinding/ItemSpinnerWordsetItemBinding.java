/*
 * Binds a spinner row whose root is a LinearLayout and which holds a SquareImageView cover and a
 * RichTextView title. inflate creates the root and passes it to bind. bind finds the cover and
 * then the title by ID, building the holder only when both exist and otherwise throwing with the
 * first missing ID's name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SquareImageView;

public final class ItemSpinnerWordsetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView glossaryCover;

  @NonNull
  public final RichTextView txtTitleItem;

  private ItemSpinnerWordsetItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView glossaryCover, @NonNull RichTextView txtTitleItem) {
    this.rootView = rootView;
    this.glossaryCover = glossaryCover;
    this.txtTitleItem = txtTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerWordsetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerWordsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws at
    // the addView below.
    View root = inflater.inflate(R.layout.item_spinner_wordset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerWordsetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup so that a failed search can be reported after the
      // block exits.
      id = R.id.glossaryCover;
      SquareImageView glossaryCover = ViewBindings.findChildViewById(rootView, id);
      if (glossaryCover == null) {
        break missingId;
      }

      id = R.id.txtTitleItem;
      RichTextView txtTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItem == null) {
        break missingId;
      }

      // Both views exist here. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemSpinnerWordsetItemBinding((LinearLayout) rootView, glossaryCover, txtTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
