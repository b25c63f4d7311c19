/*
 * Exposes the parts of a page indicator bar as typed fields: a CirclePageIndicator, a
 * close-or-back image, a text view and a background frame. The inflate overloads build the layout
 * and pass it to bind. bind finds the four children in a fixed order, builds the holder only when
 * all are present, and otherwise throws with the first absent ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class PageIndicatorViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ImageView closeOrBack;

  @NonNull
  public final TextView goOrReady;

  @NonNull
  public final FrameLayout pageIndicatorBg;

  private PageIndicatorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull ImageView closeOrBack,
      @NonNull TextView goOrReady, @NonNull FrameLayout pageIndicatorBg) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.closeOrBack = closeOrBack;
    this.goOrReady = goOrReady;
    this.pageIndicatorBg = pageIndicatorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view. For
    // example, with both close_or_back and page_indicator_bg absent, close_or_back is reported.
    missingId: {
      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.close_or_back;
      ImageView closeOrBack = ViewBindings.findChildViewById(rootView, id);
      if (closeOrBack == null) {
        break missingId;
      }

      id = R.id.go_or_ready;
      TextView goOrReady = ViewBindings.findChildViewById(rootView, id);
      if (goOrReady == null) {
        break missingId;
      }

      id = R.id.page_indicator_bg;
      FrameLayout pageIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Otherwise it fails with
      // ClassCastException.
      return new PageIndicatorViewBinding((RelativeLayout) rootView, circleIndicator, closeOrBack,
          goOrReady, pageIndicatorBg);
    }
    // Reached only via a break. The failed ID is expanded to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
