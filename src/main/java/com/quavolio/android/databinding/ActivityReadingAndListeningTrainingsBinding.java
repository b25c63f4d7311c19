/*
 * Binds the activity_reading_and_listening_trainings layout: a FrameLayout root holding the
 * FrameLayouts container_training and container_training_dialog, an ImageView and a ScrollView.
 * inflate builds the tree and passes it to bind. bind resolves the four children by id in order:
 * container_training, container_training_dialog, imagebuttonBack, scrollRoot. It throws at the
 * first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ActivityReadingAndListeningTrainingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerTraining;

  @NonNull
  public final FrameLayout containerTrainingDialog;

  @NonNull
  public final ImageView imagebuttonBack;

  @NonNull
  public final ScrollView scrollRoot;

  private ActivityReadingAndListeningTrainingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerTraining, @NonNull FrameLayout containerTrainingDialog,
      @NonNull ImageView imagebuttonBack, @NonNull ScrollView scrollRoot) {
    this.rootView = rootView;
    this.containerTraining = containerTraining;
    this.containerTrainingDialog = containerTrainingDialog;
    this.imagebuttonBack = imagebuttonBack;
    this.scrollRoot = scrollRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingAndListeningTrainingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingAndListeningTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent uses the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reading_and_listening_trainings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingAndListeningTrainingsBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix snake_case (container_training) and camelCase (imagebuttonBack, scrollRoot), while
    // the Java fields are camelCase throughout; each lookup must match the spelling in the layout.
    // Because the checks run in order, a layout missing both imagebuttonBack and scrollRoot
    // reports only imagebuttonBack.
    missingId: {
      id = R.id.container_training;
      FrameLayout containerTraining = ViewBindings.findChildViewById(rootView, id);
      if (containerTraining == null) {
        break missingId;
      }

      id = R.id.container_training_dialog;
      FrameLayout containerTrainingDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerTrainingDialog == null) {
        break missingId;
      }

      id = R.id.imagebuttonBack;
      ImageView imagebuttonBack = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonBack == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      // scrollRoot is found like any other child, so despite its name it is not the root; getRoot
      // returns the outer FrameLayout.
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityReadingAndListeningTrainingsBinding((FrameLayout) rootView,
          containerTraining, containerTrainingDialog, imagebuttonBack, scrollRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
