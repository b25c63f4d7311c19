/*
 * Binds the view_recycler_with_parallax_background layout: a FrameLayout root holding a
 * RecyclerView, a ScrollView and an ImageView. inflate creates the layout detached, adds it to a
 * parent only when asked, and hands its root to bind. bind looks up all three children from the
 * root in a fixed order. It either builds the binding or throws with the resource name of the
 * first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewRecyclerWithParallaxBackgroundBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the received root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageParallaxBackground;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final ScrollView scrollviewParallaxBackground;

  private ViewRecyclerWithParallaxBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageParallaxBackground, @NonNull RecyclerView recyclerMain,
      @NonNull ScrollView scrollviewParallaxBackground) {
    this.rootView = rootView;
    this.imageParallaxBackground = imageParallaxBackground;
    this.recyclerMain = recyclerMain;
    this.scrollviewParallaxBackground = scrollviewParallaxBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerWithParallaxBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerWithParallaxBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own FrameLayout; parent, if non-null, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_recycler_with_parallax_background, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerWithParallaxBackgroundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image and the ScrollView are looked up separately from the root, so the image is found
      // whether or not it sits inside the ScrollView.
      id = R.id.imageParallaxBackground;
      ImageView imageParallaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageParallaxBackground == null) {
        break missingId;
      }

      id = R.id.recyclerMain;
      // The view under recyclerMain must be a RecyclerView; any other type fails the assignment
      // with ClassCastException rather than the missing-view error.
      RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
        break missingId;
      }

      id = R.id.scrollviewParallaxBackground;
      ScrollView scrollviewParallaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewParallaxBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; this is reached only when all
      // three lookups succeeded.
      return new ViewRecyclerWithParallaxBackgroundBinding((FrameLayout) rootView,
          imageParallaxBackground, recyclerMain, scrollviewParallaxBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
