/*
 * Gives typed access to the view_personal_plan_created_statistic layout, a ConstraintLayout root
 * with two PersonalPlanStatisticView children. Either inflate overload inflates the tree and hands
 * it to bind, which finds statistic_one and then statistic_two. If either is missing, bind throws
 * naming that id; otherwise it returns an object holding the root and both children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.PersonalPlanStatisticView;

public final class ViewPersonalPlanCreatedStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Needs the view under statistic_one to be a PersonalPlanStatisticView or a subclass of it.
   */
  @NonNull
  public final PersonalPlanStatisticView statisticOne;

  @NonNull
  public final PersonalPlanStatisticView statisticTwo;

  private ViewPersonalPlanCreatedStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalPlanStatisticView statisticOne,
      @NonNull PersonalPlanStatisticView statisticTwo) {
    this.rootView = rootView;
    this.statisticOne = statisticOne;
    this.statisticTwo = statisticTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalPlanCreatedStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalPlanCreatedStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the root is added separately so that one branch
    // controls attachment.
    View root = inflater.inflate(R.layout.view_personal_plan_created_statistic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalPlanCreatedStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statistic_one;
      PersonalPlanStatisticView statisticOne = ViewBindings.findChildViewById(rootView, id);
      if (statisticOne == null) {
        break missingId;
      }

      id = R.id.statistic_two;
      // Looked up after statistic_one, so if both are missing the reported id is statistic_one.
      PersonalPlanStatisticView statisticTwo = ViewBindings.findChildViewById(rootView, id);
      if (statisticTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children exist; another root type
      // throws ClassCastException here.
      return new ViewPersonalPlanCreatedStatisticBinding((ConstraintLayout) rootView, statisticOne,
          statisticTwo);
    }
    // id was set before each search, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
