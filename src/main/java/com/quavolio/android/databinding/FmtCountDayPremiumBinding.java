/*
 * Wraps the fmt_count_day_premium layout: the ConstraintLayout root plus two image views, two text
 * views and a LeoPreLoader, each found by id. Both inflate overloads build the tree and end in
 * bind. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtCountDayPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView countDayText;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView titleText;

  private FmtCountDayPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView countDayText,
      @NonNull LeoPreLoader leoPreLoader, @NonNull AppCompatImageView titleImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.countDayText = countDayText;
    this.leoPreLoader = leoPreLoader;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument overload.
   */
  @NonNull
  public static FmtCountDayPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtCountDayPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the layout root as the return value while
    // still sizing it against the parent.
    View root = inflater.inflate(R.layout.fmt_count_day_premium, parent, false);
    // Requires a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtCountDayPremiumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups run close, countDayText, leoPreLoader, titleImage, titleText. The first null
    // breaks out of this block, so a layout lacking both leoPreLoader and titleText reports
    // leoPreLoader.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countDayText;
      AppCompatTextView countDayText = ViewBindings.findChildViewById(rootView, id);
      if (countDayText == null) {
        break missingId;
      }

      id = R.id.leoPreLoader;
      LeoPreLoader leoPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (leoPreLoader == null) {
        break missingId;
      }

      id = R.id.titleImage;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new FmtCountDayPremiumBinding((ConstraintLayout) rootView, close, countDayText,
          leoPreLoader, titleImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
