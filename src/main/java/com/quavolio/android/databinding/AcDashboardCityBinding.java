/*
 * Binds the ac_dashboard_city layout, a LinearLayout root holding a FrameLayout and a LinearLayout
 * content area, to typed fields. inflate creates the tree and passes it to bind. bind looks up the
 * two children by id and throws, naming the missing id, if either is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AcDashboardCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerMainFragment;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Holds the root LinearLayout itself, which bind assigns by casting rather than by id lookup. It
   * is therefore the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  private AcDashboardCityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerMainFragment, @NonNull LinearLayout contentFrame,
      @NonNull LinearLayout drawerLayout) {
    this.rootView = rootView;
    this.containerMainFragment = containerMainFragment;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDashboardCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDashboardCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view is added to parent below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_dashboard_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDashboardCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_main_fragment;
      FrameLayout containerMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerMainFragment == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout. The
      // cast is reached only after both lookups succeed.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      return new AcDashboardCityBinding((LinearLayout) rootView, containerMainFragment,
          contentFrame, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
