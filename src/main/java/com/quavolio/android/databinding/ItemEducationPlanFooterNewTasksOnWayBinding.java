/*
 * Wraps the item_education_plan_footer_new_tasks_on_way layout, whose root is a LinearLayout, and
 * exposes only that root because no child views are bound. Inflate builds the tree and calls bind,
 * which rejects a null root and casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ItemEducationPlanFooterNewTasksOnWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEducationPlanFooterNewTasksOnWayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationPlanFooterNewTasksOnWayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationPlanFooterNewTasksOnWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_education_plan_footer_new_tasks_on_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationPlanFooterNewTasksOnWayBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so null is rejected explicitly with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemEducationPlanFooterNewTasksOnWayBinding((LinearLayout) rootView);
  }
}
