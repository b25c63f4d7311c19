/*
 * Gives typed access to the repetition training countdown layout: a Lottie animation view, a title
 * TextView and a MaterialToolbar under a ConstraintLayout root. inflate produces the tree and
 * hands it to bind. Bind resolves the three ids in order and throws a NullPointerException naming
 * the first one not found. The object it returns never changes its fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;

public final class FragmentRepetitionTrainingCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound; this class neither loads nor starts any animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView titleText;

  /**
   * The toolbar is part of the fragment's own layout, so it is found beneath rootView like the
   * other views.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRepetitionTrainingCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepetitionTrainingCountDownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepetitionTrainingCountDownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repetition_training_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepetitionTrainingCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order lottieAnimationView, titleText, toolbar; if both titleText and
    // toolbar are absent, only titleText is reported.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all three
      // lookups have succeeded.
      return new FragmentRepetitionTrainingCountDownBinding((ConstraintLayout) rootView,
          lottieAnimationView, titleText, toolbar);
    }
    // For example, a missing toolbar yields a message ending in id/toolbar, taken from the
    // resource name of the int id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
