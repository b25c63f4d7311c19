/*
 * Binds the v_day_of_days layout, a ConstraintLayout containing three TextViews: txtCurrentValue,
 * txtTotalValue and txtUnits. Both inflate overloads go through bind. bind checks the three ids in
 * order and either returns a fully populated binding or throws an exception naming the first
 * missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDayOfDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCurrentValue;

  @NonNull
  public final TextView txtTotalValue;

  @NonNull
  public final TextView txtUnits;

  private VDayOfDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCurrentValue, @NonNull TextView txtTotalValue,
      @NonNull TextView txtUnits) {
    this.rootView = rootView;
    this.txtCurrentValue = txtCurrentValue;
    this.txtTotalValue = txtTotalValue;
    this.txtUnits = txtUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDayOfDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDayOfDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_day_of_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDayOfDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // For example, if txtCurrentValue exists but txtTotalValue does not, the block breaks with id
    // set to txtTotalValue and txtUnits is never searched.
    missingId: {
      id = R.id.txtCurrentValue;
      TextView txtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentValue == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txtUnits;
      TextView txtUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnits == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step and throws ClassCastException if the layout
      // root is of another type.
      return new VDayOfDaysBinding((ConstraintLayout) rootView, txtCurrentValue, txtTotalValue,
          txtUnits);
    }
    // The resources come from the root view, so the id name is resolved against the same resources
    // that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
