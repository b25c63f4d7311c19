/*
 * Binds the ac_profile layout, a LinearLayout root that holds an included app bar and a
 * FragmentContainerView, fmtProfile. The app bar is found as a plain view by id and then wrapped
 * by PartialAppbarBinding.bind. That happens before fmtProfile is looked up, so the two checks
 * always run in that order. A lookup that fails in this class ends in a NullPointerException
 * naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar, not a view; the app bar's own children are reached
   * through it.
   */
  @NonNull
  public final PartialAppbarBinding appBar;

  @NonNull
  public final FragmentContainerView fmtProfile;

  private AcProfileBinding(@NonNull LinearLayout rootView, @NonNull PartialAppbarBinding appBar,
      @NonNull FragmentContainerView fmtProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fmtProfile = fmtProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Only the included layout's root is found here; its contents are handled by the nested bind
      // call below.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception thrown by PartialAppbarBinding.bind propagates from this line, before
      // fmt_profile is looked up.
      PartialAppbarBinding binding_appBar = PartialAppbarBinding.bind(appBar);

      id = R.id.fmt_profile;
      FragmentContainerView fmtProfile = ViewBindings.findChildViewById(rootView, id);
      if (fmtProfile == null) {
        break missingId;
      }

      // The instance keeps the nested binding, not the raw app_bar view; the root must be a
      // LinearLayout or the cast throws.
      return new AcProfileBinding((LinearLayout) rootView, binding_appBar, fmtProfile);
    }
    // id is app_bar or fmt_profile, depending on which lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
