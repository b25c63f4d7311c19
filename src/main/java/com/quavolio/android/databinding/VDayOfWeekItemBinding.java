/*
 * Binds the v_day_of_week_item layout, a FrameLayout root with one TextView. The root also serves
 * as the containerDaysOfWeek field, so bind needs only one id lookup before building the binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDayOfWeekItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerDaysOfWeek;

  @NonNull
  public final TextView txtDayOfWeek;

  private VDayOfWeekItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDaysOfWeek, @NonNull TextView txtDayOfWeek) {
    this.rootView = rootView;
    this.containerDaysOfWeek = containerDaysOfWeek;
    this.txtDayOfWeek = txtDayOfWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_day_of_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDayOfWeekItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup because the container is the root itself, and
    // findChildViewById never matches the root. A root that is not a FrameLayout therefore throws
    // ClassCastException before the child is checked.
    FrameLayout containerDaysOfWeek = (FrameLayout) rootView;

    int id;
    // Only txtDayOfWeek is looked up here, so a thrown exception always names that id.
    missingId: {
      id = R.id.txtDayOfWeek;
      TextView txtDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOfWeek == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as containerDaysOfWeek.
      return new VDayOfWeekItemBinding((FrameLayout) rootView, containerDaysOfWeek, txtDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
