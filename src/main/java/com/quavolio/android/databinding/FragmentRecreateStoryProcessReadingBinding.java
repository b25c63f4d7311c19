/*
 * Gives typed access to the process reading layout, which has only two required views beyond its
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. Bind checks
 * both ids in order and throws a NullPointerException naming the first one absent.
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
import com.quavolio.android.view.TrainingButton;
import com.quavolio.modules.features.recreate_story.presentation.view.TextEraserAnimatedView;

public final class FragmentRecreateStoryProcessReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonNext;

  @NonNull
  public final TextEraserAnimatedView textEraserAnimated;

  /**
   * Receives just two views beyond the root; bind guarantees both are non-null before calling.
   */
  private FragmentRecreateStoryProcessReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonNext, @NonNull TextEraserAnimatedView textEraserAnimated) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.textEraserAnimated = textEraserAnimated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecreateStoryProcessReadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecreateStoryProcessReadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below; when attachToParent is true, the parent is
    // required, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recreate_story_process_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecreateStoryProcessReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups run here, buttonNext first and then textEraserAnimated; whichever id is left in
    // id when the block is broken is the one named in the exception.
    missingId: {
      id = R.id.buttonNext;
      TrainingButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.textEraserAnimated;
      TextEraserAnimatedView textEraserAnimated = ViewBindings.findChildViewById(rootView, id);
      if (textEraserAnimated == null) {
        break missingId;
      }

      return new FragmentRecreateStoryProcessReadingBinding((ConstraintLayout) rootView, buttonNext,
          textEraserAnimated);
    }
    // For example, a layout lacking textEraserAnimated throws a NullPointerException whose message
    // is the fixed prefix followed by a resource name ending in id/textEraserAnimated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
