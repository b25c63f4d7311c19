/*
 * Holds direct references to the views of the activity_inner_jungle layout. inflate builds the
 * layout and hands its root to bind, which looks up five child views by id and stops at the first
 * one it cannot find. The root must be a LinearLayout, because bind casts it and getRoot returns
 * it as that type. Instances are only made through bind, and bind checks each field for null, so
 * every public field is non-null once an object exists.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

import androidx.viewbinding.ViewBinding;

public final class ActivityInnerJungleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object that was passed to bind.
   */
  private final LinearLayout rootView;

  public final ErrorView error;

  public final LeoPreLoader progress;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swiperefresh;

  public final Toolbar toolbar;

  private ActivityInnerJungleBinding(LinearLayout rootView, ErrorView error,
                                     LeoPreLoader progress, RecyclerView recycler,
                                     SwipeRefreshLayout swiperefresh, Toolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.progress = progress;
    this.recycler = recycler;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  /**
   * Calls the full overload with no parent, so the view gets no layout params from a parent and is
   * left unattached.
   */
  public static ActivityInnerJungleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInnerJungleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the layout root is returned rather than the
    // parent; a given parent only supplies layout params. addView then attaches the view, so
    // parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.activity_inner_jungle, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityInnerJungleBinding bind(View rootView) {
    // A missing required view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInnerJungleBinding((LinearLayout) rootView, error, progress, recycler,
          swiperefresh, toolbar);
    }
    // id still holds the id of the lookup that failed, e.g. when the recycler is absent the
    // message carries the resource name of R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
