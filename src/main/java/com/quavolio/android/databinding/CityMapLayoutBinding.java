/*
 * Binds the city_map_layout layout: a FrameLayout root holding a background ImageView, a
 * FrameLayout named map_layout and a ZoomLayout from the Otalia Studios zoom library. Callers
 * inflate through inflate, which ends in bind, or call bind on an existing root. bind looks up the
 * three children in a fixed order and constructs the binding only when all are present, so each
 * field of an instance is non-null. Nothing here configures zooming or fills the map; it only
 * hands out the views.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.otaliastudios.zoom.ZoomLayout;

public final class CityMapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * Typed as the library's ZoomLayout, so the view under zoom_layout must be that class or a
   * subclass for the lookup to yield it.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  private CityMapLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout mapLayout, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.background = background;
    this.mapLayout = mapLayout;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view the layout root. Attaching, if requested,
    // happens through addView instead.
    View root = inflater.inflate(R.layout.city_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityMapLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A missing view breaks to the error path below. Falling through to the return means
    // background, map_layout and zoom_layout were all found.
    missingId: {
      // Checked first, so if background and zoom_layout are both missing, the error names
      // background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CityMapLayoutBinding((FrameLayout) rootView, background, mapLayout, zoomLayout);
    }
    // Only reached via break, with id still set to the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
