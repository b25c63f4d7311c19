/*
 * Gives typed access to the views of the ac_survey layout: a loader, a no-connection text, a page
 * indicator and a pager. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child, throws if one is absent, and builds the holder through the private
 * constructor. bind may also be called alone on a root already inflated from this layout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.survey.PageIndicatorView;
import com.quavolio.android.widget.RichTextView;

public final class AcSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RichTextView noConnection;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager pager;

  private AcSurveyBinding(@NonNull RelativeLayout rootView, @NonNull LeoPreLoader loadingBar,
      @NonNull RichTextView noConnection, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.noConnection = noConnection;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build the root's layout params from
    // parent. The view is added below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.ac_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSurveyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go in a fixed order and stop at the first absent view. If page_indicator is missing,
    // id still holds R.id.page_indicator when the break exits, so that name is reported and pager
    // is not searched.
    missingId: {
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.no_connection;
      RichTextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new AcSurveyBinding((RelativeLayout) rootView, loadingBar, noConnection,
          pageIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
