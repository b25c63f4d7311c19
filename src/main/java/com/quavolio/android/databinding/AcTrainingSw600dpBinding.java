/*
 * Binds the ac_training_sw600dp layout, which has the error text, content frame and loader of the
 * training layout plus a context holder, a context layer and a divider. inflate creates the view,
 * and bind resolves all six children in declaration order. bind fails on the first absent child,
 * naming its resource; otherwise the private constructor stores them in final fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcTrainingSw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FrameLayout fmtSplitContent;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View fmtSplitContextHolder;

  @NonNull
  public final LinearLayout fmtSplitContextLayer;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final View splitViewDivider;

  private AcTrainingSw600dpBinding(@NonNull FrameLayout rootView, @NonNull TextView errorView,
      @NonNull FrameLayout fmtSplitContent, @NonNull View fmtSplitContextHolder,
      @NonNull LinearLayout fmtSplitContextLayer, @NonNull LeoPreLoader loadingBar,
      @NonNull View splitViewDivider) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fmtSplitContent = fmtSplitContent;
    this.fmtSplitContextHolder = fmtSplitContextHolder;
    this.fmtSplitContextLayer = fmtSplitContextLayer;
    this.loadingBar = loadingBar;
    this.splitViewDivider = splitViewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainingSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainingSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.ac_training_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainingSw600dpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Six lookups run inside this labeled block, and any null breaks to the code after it with id
    // left at the failing resource. For example, a missing split_view_divider reports
    // R.id.split_view_divider after the other five succeeded.
    missingId: {
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fmt_split_content;
      FrameLayout fmtSplitContent = ViewBindings.findChildViewById(rootView, id);
      if (fmtSplitContent == null) {
        break missingId;
      }

      id = R.id.fmt_split_context_holder;
      View fmtSplitContextHolder = ViewBindings.findChildViewById(rootView, id);
      if (fmtSplitContextHolder == null) {
        break missingId;
      }

      id = R.id.fmt_split_context_layer;
      LinearLayout fmtSplitContextLayer = ViewBindings.findChildViewById(rootView, id);
      if (fmtSplitContextLayer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.split_view_divider;
      View splitViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitViewDivider == null) {
        break missingId;
      }

      // Reached only if all six views exist; the FrameLayout cast on the root can still throw.
      return new AcTrainingSw600dpBinding((FrameLayout) rootView, errorView, fmtSplitContent,
          fmtSplitContextHolder, fmtSplitContextLayer, loadingBar, splitViewDivider);
    }
    // Converts the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
