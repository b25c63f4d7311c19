/*
 * Gives typed references to the views of the fm_neo_jungle layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout and passes its root to bind, which checks the
 * required views by id in a fixed order and throws on the first one not found. Only linearLayout3
 * may be missing, and it then stays null. The root is stored twice, as rootView and as
 * swipeToRefreshMainJungles, so both fields refer to one object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.CardViewStudy;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class FmNeoJungleBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final CardViewStudy allMaterialsView;

  /**
   * Held only as View, as are popularsReycler and recommendsRecycler; bind checks that these views
   * are present, not their type, so callers needing more must cast.
   */
  public final View authorCollectionsRecycler;

  public final ErrorView errorView;

  public final CardViewStudy forStudyView;

  /**
   * Null when the layout has no view with this id; bind does not reject that case, so check before
   * use.
   */
  public final LinearLayout linearLayout3;

  public final LeoPreLoader loadingBar;

  public final View popularsReycler;

  public final View recommendsRecycler;

  public final LockableScrollingNestedScrollView scrollContainerJungle;

  /**
   * Same object as rootView, not a separate child view.
   */
  public final SwipeRefreshLayout swipeToRefreshMainJungles;

  public final TextView textviewMyDictionary;

  public final TextView textviewMyWordsSets;

  private FmNeoJungleBinding(SwipeRefreshLayout rootView, CardViewStudy allMaterialsView,
                             View authorCollectionsRecycler, ErrorView errorView,
                             CardViewStudy forStudyView, LinearLayout linearLayout3,
                             LeoPreLoader loadingBar, View popularsReycler,
                             View recommendsRecycler,
                             LockableScrollingNestedScrollView scrollContainerJungle,
                             SwipeRefreshLayout swipeToRefreshMainJungles,
                             TextView textviewMyDictionary, TextView textviewMyWordsSets) {
    this.rootView = rootView;
    this.allMaterialsView = allMaterialsView;
    this.authorCollectionsRecycler = authorCollectionsRecycler;
    this.errorView = errorView;
    this.forStudyView = forStudyView;
    this.linearLayout3 = linearLayout3;
    this.loadingBar = loadingBar;
    this.popularsReycler = popularsReycler;
    this.recommendsRecycler = recommendsRecycler;
    this.scrollContainerJungle = scrollContainerJungle;
    this.swipeToRefreshMainJungles = swipeToRefreshMainJungles;
    this.textviewMyDictionary = textviewMyDictionary;
    this.textviewMyWordsSets = textviewMyWordsSets;
  }

  public static FmNeoJungleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmNeoJungleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a given parent only supplies layout
    // params.
    View view = inflater.inflate(R.layout.fm_neo_jungle, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FmNeoJungleBinding bind(View rootView) {
    // A missing required view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.all_materials_view;
      CardViewStudy allMaterialsView = rootView.findViewById(id);
      if (allMaterialsView == null) {
        break missingId;
      }

      id = R.id.author_collections_recycler;
      View authorCollectionsRecycler = rootView.findViewById(id);
      if (authorCollectionsRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.for_study_view;
      CardViewStudy forStudyView = rootView.findViewById(id);
      if (forStudyView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);

      // id is set again here because the optional lookup above never assigns it; a failure from
      // here on reports its own view, not linearLayout3.
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.populars_reycler;
      View popularsReycler = rootView.findViewById(id);
      if (popularsReycler == null) {
        break missingId;
      }

      id = R.id.recommends_recycler;
      View recommendsRecycler = rootView.findViewById(id);
      if (recommendsRecycler == null) {
        break missingId;
      }

      id = R.id.scrollContainerJungle;
      LockableScrollingNestedScrollView scrollContainerJungle = rootView.findViewById(id);
      if (scrollContainerJungle == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. The cast throws ClassCastException, not
      // the missing-view error, if the root is another type, and it runs before the two text views
      // are checked.
      SwipeRefreshLayout swipeToRefreshMainJungles = (SwipeRefreshLayout) rootView;

      id = R.id.textviewMyDictionary;
      TextView textviewMyDictionary = rootView.findViewById(id);
      if (textviewMyDictionary == null) {
        break missingId;
      }

      id = R.id.textviewMyWordsSets;
      TextView textviewMyWordsSets = rootView.findViewById(id);
      if (textviewMyWordsSets == null) {
        break missingId;
      }

      return new FmNeoJungleBinding((SwipeRefreshLayout) rootView, allMaterialsView,
          authorCollectionsRecycler, errorView, forStudyView, linearLayout3, loadingBar,
          popularsReycler, recommendsRecycler, scrollContainerJungle, swipeToRefreshMainJungles,
          textviewMyDictionary, textviewMyWordsSets);
    }
    // Names only the first missing required view; e.g. with both text views absent, only
    // textviewMyDictionary appears, since the checks stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
