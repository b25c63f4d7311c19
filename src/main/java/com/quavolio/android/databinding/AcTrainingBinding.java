/*
 * Holds typed references to the ac_training layout's error text, two frame containers and loader.
 * inflate inflates the layout and calls bind, which finds each child under the root. If a child is
 * missing, bind throws a NullPointerException naming the first one; only when all four are found
 * is the holder built.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FrameLayout fmtSplitContent;

  @NonNull
  public final FrameLayout fmtSplitContext;

  @NonNull
  public final LeoPreLoader loadingBar;

  private AcTrainingBinding(@NonNull FrameLayout rootView, @NonNull TextView errorView,
      @NonNull FrameLayout fmtSplitContent, @NonNull FrameLayout fmtSplitContext,
      @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fmtSplitContent = fmtSplitContent;
    this.fmtSplitContext = fmtSplitContext;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params matching it. Attaching happens
    // separately and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.ac_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block and skips the return, so control reaches the
    // throw only on a missing view, with id set to that view's resource. For example, a missing
    // fmt_split_context leaves R.id.fmt_split_context in id, and loading_bar is never looked up.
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

      id = R.id.fmt_split_context;
      FrameLayout fmtSplitContext = ViewBindings.findChildViewById(rootView, id);
      if (fmtSplitContext == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root is cast here, so a top view other than FrameLayout fails with ClassCastException
      // after all lookups succeed.
      return new AcTrainingBinding((FrameLayout) rootView, errorView, fmtSplitContent,
          fmtSplitContext, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
