/*
 * Holds typed references to the views of the include_dummy_dashboard layout, a FrameLayout root
 * with one required RichTextButton child. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up the button and throws a NullPointerException naming the id if it
 * is absent. Otherwise it wraps the root and the button in an instance whose fields never change.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class IncludeDummyDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view into both fields.
   */
  @NonNull
  public final FrameLayout dummyView;

  @NonNull
  public final RichTextButton fmtDummyDashboardBtnTrainWords;

  private IncludeDummyDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dummyView, @NonNull RichTextButton fmtDummyDashboardBtnTrainWords) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.fmtDummyDashboardBtnTrainWords = fmtDummyDashboardBtnTrainWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDummyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDummyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the root. Attachment, when asked for, happens on the next line, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_dummy_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDummyDashboardBinding bind(@NonNull View rootView) {
    FrameLayout dummyView = (FrameLayout) rootView;

    // The generic result is cast to RichTextButton on assignment, so a view of another class under
    // this id throws ClassCastException instead of reaching the missing-id branch.
    RichTextButton fmtDummyDashboardBtnTrainWords = ViewBindings.findChildViewById(rootView, R.id.fmt_dummy_dashboard_btn_train_words);
    if (fmtDummyDashboardBtnTrainWords == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fmt_dummy_dashboard_btn_train_words);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeDummyDashboardBinding((FrameLayout) rootView, dummyView,
        fmtDummyDashboardBtnTrainWords);
  }
}
