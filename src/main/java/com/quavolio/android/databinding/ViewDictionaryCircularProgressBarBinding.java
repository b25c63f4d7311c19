/*
 * Binds the view_dictionary_circular_progress_bar layout to its ConstraintLayout root and four
 * children: a CircularProgressBar, an AppCompatImageView and two LottieAnimationViews. The inflate
 * overloads create the tree and pass it to bind, which searches for each child by id in a labeled
 * block. The binding is built only when all four are present; otherwise the first absent id is
 * turned into its resource name and thrown in a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * A view binding for {@code R.layout.view_dictionary_circular_progress_bar}
 */
public final class ViewDictionaryCircularProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final AppCompatImageView targetImage;

  /**
   * trophyAnimation and trophyImage share the LottieAnimationView type, so only their ids tell
   * them apart in bind.
   */
  @NonNull
  public final LottieAnimationView trophyAnimation;

  @NonNull
  public final LottieAnimationView trophyImage;

  private ViewDictionaryCircularProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar progress, @NonNull AppCompatImageView targetImage,
      @NonNull LottieAnimationView trophyAnimation, @NonNull LottieAnimationView trophyImage) {
    this.rootView = rootView;
    this.progress = progress;
    this.targetImage = targetImage;
    this.trophyAnimation = trophyAnimation;
    this.trophyImage = trophyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDictionaryCircularProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionaryCircularProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not parent, comes back for bind; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.view_dictionary_circular_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionaryCircularProgressBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order is progress, targetImage, trophyAnimation, trophyImage; the error names the
      // first one in that order that is missing.
      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.targetImage;
      AppCompatImageView targetImage = ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.trophyAnimation;
      LottieAnimationView trophyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (trophyAnimation == null) {
        break missingId;
      }

      id = R.id.trophyImage;
      LottieAnimationView trophyImage = ViewBindings.findChildViewById(rootView, id);
      if (trophyImage == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout layout root; other types throw
      // ClassCastException.
      return new ViewDictionaryCircularProgressBarBinding((ConstraintLayout) rootView, progress,
          targetImage, trophyAnimation, trophyImage);
    }
    // id still holds the value from the failed lookup when control breaks out, so this names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
