/*
 * Binds the statistics widget layout: a LinearLayoutCompat root holding a number text and a title
 * text. inflate builds the view tree and passes it to bind. bind finds both text views by id and
 * stores them, or throws naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWidgetStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView numberStatistic;

  @NonNull
  public final AppCompatTextView titleStatistic;

  /**
   * Private so that instances come only from bind, after both children have been found.
   */
  private ViewWidgetStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView numberStatistic, @NonNull AppCompatTextView titleStatistic) {
    this.rootView = rootView;
    this.numberStatistic = numberStatistic;
    this.titleStatistic = titleStatistic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_widget_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A missing view breaks to the error path after this block; the return is reached only when
    // both lookups succeed.
    missingId: {
      id = R.id.numberStatistic;
      AppCompatTextView numberStatistic = ViewBindings.findChildViewById(rootView, id);
      if (numberStatistic == null) {
        break missingId;
      }

      id = R.id.titleStatistic;
      AppCompatTextView titleStatistic = ViewBindings.findChildViewById(rootView, id);
      if (titleStatistic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ViewWidgetStatisticsBinding((LinearLayoutCompat) rootView, numberStatistic,
          titleStatistic);
    }
    // Only reached by a break, so id is the failed lookup: numberStatistic is checked first, so if
    // both are missing, only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
