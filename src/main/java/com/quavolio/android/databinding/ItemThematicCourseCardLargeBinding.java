/*
 * Binds the item_thematic_course_card_large layout to the same eight typed child references, in
 * the same lookup order, as ItemThematicCourseCardBinding. The two differ in the layout resource
 * inflated and in the class returned. inflate produces the tree and delegates to bind, which
 * accepts a root only when all eight children are found and the root is a CardView. The resulting
 * holder's view fields are final and set once.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemThematicCourseCardLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerCoursePrices;

  @NonNull
  public final ImageView imgCourseBackground;

  @NonNull
  public final ImageView imgForeground;

  @NonNull
  public final ImageView imgLockPremium;

  @NonNull
  public final ProgressBar prgCourse;

  @NonNull
  public final TextView txtCourseInitialPrice;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtCoursePrice;

  /**
   * Reachable only through bind, which has already confirmed that none of the eight child views is
   * null.
   */
  private ItemThematicCourseCardLargeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerCoursePrices, @NonNull ImageView imgCourseBackground,
      @NonNull ImageView imgForeground, @NonNull ImageView imgLockPremium,
      @NonNull ProgressBar prgCourse, @NonNull TextView txtCourseInitialPrice,
      @NonNull TextView txtCourseName, @NonNull TextView txtCoursePrice) {
    this.rootView = rootView;
    this.containerCoursePrices = containerCoursePrices;
    this.imgCourseBackground = imgCourseBackground;
    this.imgForeground = imgForeground;
    this.imgLockPremium = imgLockPremium;
    this.prgCourse = prgCourse;
    this.txtCourseInitialPrice = txtCourseInitialPrice;
    this.txtCourseName = txtCourseName;
    this.txtCoursePrice = txtCoursePrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicCourseCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the root without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicCourseCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params, and attaching is done separately after inflation.
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_thematic_course_card_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicCourseCardLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup so that, on failure, the shared variable already
      // names the view that was missing.
      id = R.id.containerCoursePrices;
      LinearLayout containerCoursePrices = ViewBindings.findChildViewById(rootView, id);
      if (containerCoursePrices == null) {
        break missingId;
      }

      id = R.id.imgCourseBackground;
      ImageView imgCourseBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseBackground == null) {
        break missingId;
      }

      id = R.id.imgForeground;
      ImageView imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
        break missingId;
      }

      id = R.id.imgLockPremium;
      ImageView imgLockPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgLockPremium == null) {
        break missingId;
      }

      id = R.id.prgCourse;
      ProgressBar prgCourse = ViewBindings.findChildViewById(rootView, id);
      if (prgCourse == null) {
        break missingId;
      }

      id = R.id.txtCourseInitialPrice;
      TextView txtCourseInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseInitialPrice == null) {
        break missingId;
      }

      id = R.id.txtCourseName;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txtCoursePrice;
      TextView txtCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoursePrice == null) {
        break missingId;
      }

      // Casting to CardView requires the layout's root element to be a card; with any other root
      // type this line throws.
      return new ItemThematicCourseCardLargeBinding((CardView) rootView, containerCoursePrices,
          imgCourseBackground, imgForeground, imgLockPremium, prgCourse, txtCourseInitialPrice,
          txtCourseName, txtCoursePrice);
    }
    // Example: when containerCoursePrices is absent, the first check breaks out with id =
    // R.id.containerCoursePrices, and the other seven ids are never searched. getResourceName then
    // yields the package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
