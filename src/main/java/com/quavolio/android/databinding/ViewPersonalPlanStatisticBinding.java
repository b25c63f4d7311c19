/*
 * Holds the two header parts and the sub-header of the view_personal_plan_statistic layout, all
 * MaterialTextViews, under a ConstraintLayout root. A view tree reaches bind either from an
 * inflate overload or from the caller. bind searches header_part_one, header_part_two and
 * sub_header in that order and throws naming the first one it cannot find, so every field of a
 * returned instance is set.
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

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewPersonalPlanStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerPartOne;

  @NonNull
  public final MaterialTextView headerPartTwo;

  @NonNull
  public final MaterialTextView subHeader;

  private ViewPersonalPlanStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerPartOne, @NonNull MaterialTextView headerPartTwo,
      @NonNull MaterialTextView subHeader) {
    this.rootView = rootView;
    this.headerPartOne = headerPartOne;
    this.headerPartTwo = headerPartTwo;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalPlanStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalPlanStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does, and with attachToParent true it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_personal_plan_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalPlanStatisticBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps past the constructor to the single throw, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.header_part_one;
      MaterialTextView headerPartOne = ViewBindings.findChildViewById(rootView, id);
      if (headerPartOne == null) {
        break missingId;
      }

      id = R.id.header_part_two;
      MaterialTextView headerPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerPartTwo == null) {
        break missingId;
      }

      id = R.id.sub_header;
      // For example, if only sub_header is missing, both header parts were found first and id is
      // R.id.sub_header when the block is left.
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups and throws ClassCastException for a
      // root of any other type.
      return new ViewPersonalPlanStatisticBinding((ConstraintLayout) rootView, headerPartOne,
          headerPartTwo, subHeader);
    }
    // The resource name comes from the id of the failed lookup, so the message points to the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
