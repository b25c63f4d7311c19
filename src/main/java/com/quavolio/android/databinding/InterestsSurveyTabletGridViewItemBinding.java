/*
 * Binds the tablet grid cell of the interests survey, which holds a single RichCheckBox inside a
 * LinearLayout root. bind resolves the checkbox, reuses the root as the group layout and returns a
 * binding whose fields are fixed from then on.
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
import com.quavolio.android.widget.RichCheckBox;

public final class InterestsSurveyTabletGridViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichCheckBox interestsGridViewCheckbox;

  /**
   * Same LinearLayout as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout interestsGroupLayout;

  private InterestsSurveyTabletGridViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichCheckBox interestsGridViewCheckbox,
      @NonNull LinearLayout interestsGroupLayout) {
    this.rootView = rootView;
    this.interestsGridViewCheckbox = interestsGridViewCheckbox;
    this.interestsGroupLayout = interestsGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestsSurveyTabletGridViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView. If attachToParent is
   * false, the returned root has no parent and the caller places it.
   */
  @NonNull
  public static InterestsSurveyTabletGridViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interests_survey_tablet_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsSurveyTabletGridViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the checkbox is looked up, so id can hold only R.id.interests_grid_view_checkbox when
    // the throw runs.
    missingId: {
      id = R.id.interests_grid_view_checkbox;
      RichCheckBox interestsGridViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (interestsGridViewCheckbox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      LinearLayout interestsGroupLayout = (LinearLayout) rootView;

      return new InterestsSurveyTabletGridViewItemBinding((LinearLayout) rootView,
          interestsGridViewCheckbox, interestsGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
