/*
 * Holds typed references to the fmt_jungle_pager layout: a LinearLayout root containing a
 * JungleViewPager and a spinner. inflate creates the layout and passes it to bind, which checks
 * that both children exist before it builds the binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.JungleViewPager;

public final class FmtJunglePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JungleViewPager homePager;

  @NonNull
  public final AppCompatSpinner jungleSpinner;

  private FmtJunglePagerBinding(@NonNull LinearLayout rootView,
      @NonNull JungleViewPager homePager, @NonNull AppCompatSpinner jungleSpinner) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.jungleSpinner = jungleSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJunglePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJunglePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the root is added to
    // parent by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_jungle_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJunglePagerBinding bind(@NonNull View rootView) {
    int id;
    // home_pager is checked first and jungle_spinner second, so if both are missing, the error
    // names home_pager.
    missingId: {
      id = R.id.home_pager;
      JungleViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.jungle_spinner;
      AppCompatSpinner jungleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jungleSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type fails after both
      // lookups have succeeded.
      return new FmtJunglePagerBinding((LinearLayout) rootView, homePager, jungleSpinner);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name such as com.quavolio.android:id/jungle_spinner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
