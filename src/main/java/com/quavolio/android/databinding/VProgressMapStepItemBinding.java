/*
 * Binds the v_progress_map_step_item layout under a ConstraintLayout root: a Barrier, a
 * LottieAnimationView, an ImageView, a CircleImageView, a nested ConstraintLayout, a
 * CircularProgressBar and a TextView. inflate builds the layout, using an optional parent only for
 * layout parameters, and passes the root to bind. bind finds the seven children by id in field
 * name order, and the first one not found aborts with a NullPointerException naming it. The root
 * is cast only after all lookups succeed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VProgressMapStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper is still a View, so it is found by the same id search as the visible
   * children.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as LottieAnimationView from the Lottie library, so callers drive it through that view's
   * animation methods.
   */
  @NonNull
  public final LottieAnimationView imageReadyToPassStep;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final CircleImageView imageviewCircle;

  /**
   * A nested ConstraintLayout found by lookup below the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItembox;

  /**
   * Typed as the CircularProgressBar from the library imported above, not an Android ProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressItem;

  @NonNull
  public final TextView textStep;

  private VProgressMapStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LottieAnimationView imageReadyToPassStep,
      @NonNull ImageView imageStatus, @NonNull CircleImageView imageviewCircle,
      @NonNull ConstraintLayout layoutItembox, @NonNull CircularProgressBar progressItem,
      @NonNull TextView textStep) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageReadyToPassStep = imageReadyToPassStep;
    this.imageStatus = imageStatus;
    this.imageviewCircle = imageviewCircle;
    this.layoutItembox = layoutItembox;
    this.progressItem = progressItem;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_map_step_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapStepItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the view that
    // was not found.
    int id;
    missingId: {
      // Each step assigns id before calling findChildViewById, which returns null when no view
      // below the root has that id.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageReadyToPassStep;
      LottieAnimationView imageReadyToPassStep = ViewBindings.findChildViewById(rootView, id);
      if (imageReadyToPassStep == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imageviewCircle;
      CircleImageView imageviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCircle == null) {
        break missingId;
      }

      id = R.id.layoutItembox;
      ConstraintLayout layoutItembox = ViewBindings.findChildViewById(rootView, id);
      if (layoutItembox == null) {
        break missingId;
      }

      id = R.id.progressItem;
      CircularProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      id = R.id.textStep;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // all seven children are confirmed.
      return new VProgressMapStepItemBinding((ConstraintLayout) rootView, barrier,
          imageReadyToPassStep, imageStatus, imageviewCircle, layoutItembox, progressItem,
          textStep);
    }
    // Builds a readable resource name from the last assigned id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
