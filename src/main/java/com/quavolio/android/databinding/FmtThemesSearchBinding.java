/*
 * Holds typed references to the fmt_themes_search layout, a RelativeLayout containing a
 * pull-to-refresh list and a loading indicator. inflate builds the layout and delegates to bind,
 * which finds both children by id and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtThemesSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView listJournal;

  @NonNull
  public final LeoPreLoader progress;

  private FmtThemesSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView listJournal, @NonNull LeoPreLoader progress) {
    this.rootView = rootView;
    this.listJournal = listJournal;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtThemesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtThemesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_themes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtThemesSearchBinding bind(@NonNull View rootView) {
    int id;
    // list_journal is checked before progress, so when both are missing the error names
    // list_journal.
    missingId: {
      id = R.id.list_journal;
      PullToRefreshListView listJournal = ViewBindings.findChildViewById(rootView, id);
      if (listJournal == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the bound view is this layout's root; a root of another
      // type throws ClassCastException.
      return new FmtThemesSearchBinding((RelativeLayout) rootView, listJournal, progress);
    }
    // The id of the failed lookup is expanded to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
