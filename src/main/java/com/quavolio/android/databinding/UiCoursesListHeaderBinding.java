/*
 * Gives typed access to the level spinner and loading bar inside the ui_courses_list_header
 * layout, whose root must be a LinearLayout. Each inflate overload builds the view tree and passes
 * its root to bind. bind looks up both children by id and builds the binding only when both are
 * found. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.StyledSpinner;

public final class UiCoursesListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledSpinner levelSpinner;

  @NonNull
  public final LeoPreLoader loadingBar;

  private UiCoursesListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StyledSpinner levelSpinner, @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.levelSpinner = levelSpinner;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCoursesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCoursesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from that
    // parent without adding the view, and it returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.ui_courses_list_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCoursesListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.level_spinner;
      StyledSpinner levelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example when
      // bind is handed the root of some other layout.
      return new UiCoursesListHeaderBinding((LinearLayout) rootView, levelSpinner, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
