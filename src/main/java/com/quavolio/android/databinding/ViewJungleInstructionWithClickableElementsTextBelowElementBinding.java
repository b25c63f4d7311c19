/*
 * Wraps the view_jungle_instruction_with_clickable_elements_text_below_element layout: a
 * ConstraintLayout root whose children include imageArrowRightToUpLeft, imageItem and textItem.
 * Its binding and lookup code match the text-above variant field for field, and only the layout
 * resource differs. inflate delegates to bind, which looks up each child and gives up at the first
 * absent one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewJungleInstructionWithClickableElementsTextBelowElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrowRightToUpLeft;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textItem;

  private ViewJungleInstructionWithClickableElementsTextBelowElementBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imageArrowRightToUpLeft,
      @NonNull ImageView imageItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imageArrowRightToUpLeft = imageArrowRightToUpLeft;
    this.imageItem = imageItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJungleInstructionWithClickableElementsTextBelowElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJungleInstructionWithClickableElementsTextBelowElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument sets the root's layout params without attaching it, which keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.view_jungle_instruction_with_clickable_elements_text_below_element, parent, false);
    // Adding the root here gives the same result as attaching during inflation, but leaves
    // inflate's return value unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJungleInstructionWithClickableElementsTextBelowElementBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // All three ids are looked up only among rootView's children, so identical ids in other
      // layouts do not interfere.
      ImageView imageArrowRightToUpLeft = ViewBindings.findChildViewById(rootView, R.id.imageArrowRightToUpLeft);
      if (imageArrowRightToUpLeft == null) {
        id = R.id.imageArrowRightToUpLeft;
        // Records which id failed, then jumps past the return to the code that throws. For
        // example, a layout without the arrow image fails here, before imageItem is checked.
        break missingId;
      }
      ImageView imageItem = ViewBindings.findChildViewById(rootView, R.id.imageItem);
      if (imageItem == null) {
        id = R.id.imageItem;
        break missingId;
      }
      TextView textItem = ViewBindings.findChildViewById(rootView, R.id.textItem);
      if (textItem == null) {
        id = R.id.textItem;
        break missingId;
      }
      // Reached only after all three lookups return non-null views.
      return new ViewJungleInstructionWithClickableElementsTextBelowElementBinding(
          (ConstraintLayout) rootView, imageArrowRightToUpLeft, imageItem, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
