/*
 * Binds the navigation bar badge layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as layoutOverlayBadgeNew, alongside the textBadgeNew text view. inflate loads the
 * layout and passes it to bind, which checks only the text view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNavigationBarBadgeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutOverlayBadgeNew;

  @NonNull
  public final AppCompatTextView textBadgeNew;

  private ViewNavigationBarBadgeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOverlayBadgeNew, @NonNull AppCompatTextView textBadgeNew) {
    this.rootView = rootView;
    this.layoutOverlayBadgeNew = layoutOverlayBadgeNew;
    this.textBadgeNew = textBadgeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBadgeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBadgeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_bar_badge_new, parent, false);
    // Requires a non-null parent when true; the inflater above did not attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBadgeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById never matches the view it starts
      // from; the cast throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout layoutOverlayBadgeNew = (ConstraintLayout) rootView;

      id = R.id.textBadgeNew;
      // textBadgeNew is the only lookup that can fail, so the error path always reports this id.
      AppCompatTextView textBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeNew == null) {
        break missingId;
      }

      return new ViewNavigationBarBadgeNewBinding((ConstraintLayout) rootView,
          layoutOverlayBadgeNew, textBadgeNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
