/*
 * Wraps the v_dashboard_training_card layout, whose root is itself a NeoTrainingDashboardCard with
 * no children to look up. bind does no id search; it checks for null and casts. The binding can
 * therefore fail only on a null root or a root of the wrong type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.cards.NeoTrainingDashboardCard;

public final class VDashboardTrainingCardBinding implements ViewBinding {
  @NonNull
  private final NeoTrainingDashboardCard rootView;

  /**
   * Refers to the same object as rootView; both are set from the single cast in bind.
   */
  @NonNull
  public final NeoTrainingDashboardCard cardDashboardTraining;

  private VDashboardTrainingCardBinding(@NonNull NeoTrainingDashboardCard rootView,
      @NonNull NeoTrainingDashboardCard cardDashboardTraining) {
    this.rootView = rootView;
    this.cardDashboardTraining = cardDashboardTraining;
  }

  @Override
  @NonNull
  public NeoTrainingDashboardCard getRoot() {
    return rootView;
  }

  @NonNull
  public static VDashboardTrainingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDashboardTrainingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_dashboard_training_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDashboardTrainingCardBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else dereferences rootView here, and a cast of
    // null would succeed and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NeoTrainingDashboardCard cardDashboardTraining = (NeoTrainingDashboardCard) rootView;

    return new VDashboardTrainingCardBinding((NeoTrainingDashboardCard) rootView,
        cardDashboardTraining);
  }
}
