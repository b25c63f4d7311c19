/*
 * Binds the four required views of the premium-with-lite layout, whose root is a FrameLayout.
 * inflate creates the tree, optionally attaches it, and passes the root to bind. bind finds the
 * close control, an error view, a loader and a product list in that order. A missing view throws a
 * NullPointerException naming its id. Otherwise bind casts the root and builds an immutable set of
 * references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Generated class from base binding info {@code layout/fragment_premium_with_lite} to provide
 * references by type-safe way to the views inside the layout.
 */
@SuppressWarnings("unused")
public final class FragmentPremiumWithLiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView rather than Button. Any click handling is set on it as on a plain View.
   */
  @NonNull
  public final ImageView buttonClose;

  /**
   * Custom view type from the app's own view package. The lookup proves only that the id exists. A
   * view of another type makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ErrorView errorViewPremium;

  @NonNull
  public final LeoPreLoader progressBarPremium;

  @NonNull
  public final RecyclerView recyclerPremiumWithLiteProducts;

  private FragmentPremiumWithLiteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ErrorView errorViewPremium,
      @NonNull LeoPreLoader progressBarPremium,
      @NonNull RecyclerView recyclerPremiumWithLiteProducts) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.errorViewPremium = errorViewPremium;
    this.progressBarPremium = progressBarPremium;
    this.recyclerPremiumWithLiteProducts = recyclerPremiumWithLiteProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumWithLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumWithLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. The parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_premium_with_lite, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumWithLiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if buttonClose exists but
    // errorViewPremium does not, id holds R.id.errorViewPremium, the last two lookups are skipped,
    // and the error names that id.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.errorViewPremium;
      ErrorView errorViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (errorViewPremium == null) {
        break missingId;
      }

      id = R.id.progressBarPremium;
      LeoPreLoader progressBarPremium = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremium == null) {
        break missingId;
      }

      id = R.id.recyclerPremiumWithLiteProducts;
      RecyclerView recyclerPremiumWithLiteProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPremiumWithLiteProducts == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a FrameLayout or
      // the cast throws.
      return new FragmentPremiumWithLiteBinding((FrameLayout) rootView, buttonClose,
          errorViewPremium, progressBarPremium, recyclerPremiumWithLiteProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
