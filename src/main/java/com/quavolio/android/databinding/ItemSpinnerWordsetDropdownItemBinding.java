/*
 * Binds a dropdown row whose root is a LinearLayout and which holds a SquareImageView cover and a
 * RichCheckedTextView label. inflate passes the fresh root to bind. bind finds both views by ID in
 * order and returns the holder, or throws with the name of the first one absent. Fields are final
 * and never reassigned.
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
import com.quavolio.android.widget.RichCheckedTextView;
import com.quavolio.android.widget.SquareImageView;

public final class ItemSpinnerWordsetDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView glossaryCoverDropdown;

  /**
   * A RichCheckedTextView rather than a plain text view, so the layout must declare that class or
   * a subclass under this ID, or the lookup's implicit cast throws.
   */
  @NonNull
  public final RichCheckedTextView txtName;

  private ItemSpinnerWordsetDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView glossaryCoverDropdown, @NonNull RichCheckedTextView txtName) {
    this.rootView = rootView;
    this.glossaryCoverDropdown = glossaryCoverDropdown;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerWordsetDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerWordsetDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the new root and not the parent. Passing
    // the parent still yields layout params suited to it.
    View root = inflater.inflate(R.layout.item_spinner_wordset_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerWordsetDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glossaryCoverDropdown;
      SquareImageView glossaryCoverDropdown = ViewBindings.findChildViewById(rootView, id);
      if (glossaryCoverDropdown == null) {
        break missingId;
      }

      // Reached only after the cover was found. If this lookup fails, id already points here for
      // the message.
      id = R.id.txtName;
      RichCheckedTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSpinnerWordsetDropdownItemBinding((LinearLayout) rootView, glossaryCoverDropdown,
          txtName);
    }
    // Runs only after a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
