/*
 * Binds the item_education_plan_task_bottom layout, a ConstraintLayout root with seven children: a
 * Barrier, a NextButtonView, a ShapeableImageView, an ImageView and three TextViews. The inflate
 * overloads create the tree and pass it to bind. Bind resolves each child by resource ID in a
 * fixed order and returns a binding whose fields are all non-null, or throws naming the first ID
 * it could not find. Several IDs here, such as continue_button, description, image, status_icon
 * and title, match those used by item_education_plan_task.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.common.ui.view.NextButtonView;

public final class ItemEducationPlanTaskBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like any other child, so a layout without this Barrier fails binding even though the
   * field may never be used.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final NextButtonView continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView newTasksOnTheWay;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after all seven lookups have returned views.
   */
  private ItemEducationPlanTaskBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentBottomBarrier, @NonNull NextButtonView continueButton,
      @NonNull TextView description, @NonNull ShapeableImageView image,
      @NonNull TextView newTasksOnTheWay, @NonNull ImageView statusIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentBottomBarrier = contentBottomBarrier;
    this.continueButton = continueButton;
    this.description = description;
    this.image = image;
    this.newTasksOnTheWay = newTasksOnTheWay;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationPlanTaskBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationPlanTaskBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the new root. When attachToParent is true, addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education_plan_task_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationPlanTaskBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The order runs from content_bottom_barrier to title, and id tracks the current lookup. For
    // example, a layout lacking only new_tasks_on_the_way passes the first four lookups and then
    // reports that ID.
    missingId: {
      id = R.id.content_bottom_barrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.continue_button;
      NextButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_tasks_on_the_way;
      TextView newTasksOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (newTasksOnTheWay == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEducationPlanTaskBottomBinding((ConstraintLayout) rootView,
          contentBottomBarrier, continueButton, description, image, newTasksOnTheWay, statusIcon,
          title);
    }
    // Converts the numeric id left after the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
