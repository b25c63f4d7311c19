/*
 * Binds the v_rate_middle_view layout: a LinearLayout root containing five required star
 * ImageViews with ids star1 to star5. bind searches them from star1 to star5 and builds the
 * binding only if all five are found. On the first missing one it throws a NullPointerException
 * with that id's resource name. Both inflate overloads go through bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VRateMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private VRateMiddleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VRateMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRateMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching keeps the returned view the layout root; the
    // addView step needs a non-null parent.
    View root = inflater.inflate(R.layout.v_rate_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRateMiddleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Stars are checked in ascending order, so with star3 and star5 both missing the error names
      // star3.
      ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star1);
      if (star1 == null) {
        id = R.id.star1;
        break missingId;
      }
      ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star2);
      if (star2 == null) {
        id = R.id.star2;
        break missingId;
      }
      ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star3);
      if (star3 == null) {
        id = R.id.star3;
        break missingId;
      }
      ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star4);
      if (star4 == null) {
        id = R.id.star4;
        break missingId;
      }
      ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star5);
      if (star5 == null) {
        id = R.id.star5;
        break missingId;
      }
      // All five stars exist here; the root must be a LinearLayout or the cast throws.
      return new VRateMiddleViewBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // Example: a layout lacking star4 gives a message ending in ":id/star4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
