/*
 * Gives typed access to the views of R.layout.fmt_interests_survey through the same
 * inflate-then-bind path as the other bindings. Unlike the rest, one child, the grid view, is
 * optional: bind stores whatever its lookup returns, so that field can be null while the other two
 * are always set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtInterestsSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no interests_grid_view; callers must check before use.
   */
  @Nullable
  public final GridView interestsGridView;

  @NonNull
  public final View interestsList;

  @NonNull
  public final RichTextView title;

  private FmtInterestsSurveyBinding(@NonNull LinearLayout rootView,
      @Nullable GridView interestsGridView, @NonNull View interestsList,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.interestsGridView = interestsGridView;
    this.interestsList = interestsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtInterestsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtInterestsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_interests_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtInterestsSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The grid view is optional in this layout.
      GridView interestsGridView = ViewBindings.findChildViewById(rootView, R.id.interests_grid_view);

      // Typed as plain View, so any view type with this ID satisfies the lookup.
      id = R.id.interests_list;
      View interestsList = ViewBindings.findChildViewById(rootView, id);
      if (interestsList == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FmtInterestsSurveyBinding((LinearLayout) rootView, interestsGridView, interestsList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
