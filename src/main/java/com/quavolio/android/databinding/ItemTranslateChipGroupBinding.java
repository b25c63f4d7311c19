/*
 * Binds a layout whose FrameLayout root contains a Material Chip with id translate_chip. The
 * inflate overloads produce the view and pass it to bind, which finds the chip among the root's
 * children and throws a NullPointerException naming the id if it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.quavolio.android.R;

public final class ItemTranslateChipGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip translateChip;

  private ItemTranslateChipGroupBinding(@NonNull FrameLayout rootView,
      @NonNull Chip translateChip) {
    this.rootView = rootView;
    this.translateChip = translateChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_translate_chip_group, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The inflate call itself never attaches because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateChipGroupBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.translate_chip;
      Chip translateChip = ViewBindings.findChildViewById(rootView, id);
      if (translateChip == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ItemTranslateChipGroupBinding((FrameLayout) rootView, translateChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
