/*
 * Binds the view_rate layout: a LinearLayout root with a title, five star ImageViews, a
 * starsLayout container and an EditText for a message. inflate builds the layout detached, adds it
 * to a parent only when asked, and passes its root to bind. bind resolves the eight child ids in
 * alphabetical order of the field names, not in star order. It throws with the first missing id,
 * so every field of a returned binding is non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five star fields are separate views with no shared array, so code that walks them as a
   * rating from first to fifth must arrange them in that order itself.
   */
  @NonNull
  public final ImageView fifthStar;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView fourthStar;

  @NonNull
  public final EditText rateMessage;

  @NonNull
  public final ImageView secondStar;

  /**
   * The stars are found from the root and not through this container, so they resolve whether or
   * not they sit inside it.
   */
  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final ImageView thirdStar;

  @NonNull
  public final TextView title;

  private ViewRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView fifthStar,
      @NonNull ImageView firstStar, @NonNull ImageView fourthStar, @NonNull EditText rateMessage,
      @NonNull ImageView secondStar, @NonNull LinearLayout starsLayout,
      @NonNull ImageView thirdStar, @NonNull TextView title) {
    this.rootView = rootView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.rateMessage = rateMessage;
    this.secondStar = secondStar;
    this.starsLayout = starsLayout;
    this.thirdStar = thirdStar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, root is the layout's own LinearLayout; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_rate, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Because lookup follows field names, a layout that lacks first_star passes the fifth_star
      // check and then fails on first_star, which is the id named in the error.
      id = R.id.fifth_star;
      ImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      ImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.rate_message;
      // The lookup result is assigned to an EditText, so a view of another type under rate_message
      // fails with ClassCastException, not with the missing-view error below.
      EditText rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.second_star;
      ImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.third_star;
      ImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ViewRateBinding((LinearLayout) rootView, fifthStar, firstStar, fourthStar,
          rateMessage, secondStar, starsLayout, thirdStar, title);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
