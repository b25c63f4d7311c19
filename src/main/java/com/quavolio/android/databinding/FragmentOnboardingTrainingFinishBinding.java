/*
 * Turns the inflated training-finish onboarding layout into one object with a ConstraintLayout
 * root and eight typed children. Inflating uses R.layout.fragment_onboarding_training_finish and
 * passes the result to bind. bind resolves the button, two MaterialTextViews, a guideline, two
 * images and two plain views by id, in order, and then constructs the binding. If any of them is
 * absent, it throws and nothing is returned.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class FragmentOnboardingTrainingFinishBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final MaterialTextView description2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView smileImages;

  /**
   * stick1 and stick2 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View stick1;

  @NonNull
  public final View stick2;

  @NonNull
  public final AppCompatImageView titleImage;

  /**
   * Reached only from bind once all eight children were found, so no public field is ever null.
   */
  private FragmentOnboardingTrainingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull MaterialTextView description1,
      @NonNull MaterialTextView description2, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView smileImages, @NonNull View stick1, @NonNull View stick2,
      @NonNull AppCompatImageView titleImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description1 = description1;
    this.description2 = description2;
    this.guideline1 = guideline1;
    this.smileImages = smileImages;
    this.stick1 = stick1;
    this.stick2 = stick2;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTrainingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout_ attributes unused until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTrainingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the return value is the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_onboarding_training_finish, parent, false);
    // A true flag needs a non-null parent, otherwise this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTrainingFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The continue button is looked up first, so it is the one reported when it and later views
      // are absent.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description1;
      MaterialTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      MaterialTextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.smile_images;
      AppCompatImageView smileImages = ViewBindings.findChildViewById(rootView, id);
      if (smileImages == null) {
        break missingId;
      }

      id = R.id.stick1;
      View stick1 = ViewBindings.findChildViewById(rootView, id);
      if (stick1 == null) {
        break missingId;
      }

      id = R.id.stick2;
      View stick2 = ViewBindings.findChildViewById(rootView, id);
      if (stick2 == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentOnboardingTrainingFinishBinding((ConstraintLayout) rootView, continueButton,
          description1, description2, guideline1, smileImages, stick1, stick2, titleImage);
    }
    // id holds the failing lookup's value, so getResourceName produces a package:id/entry name
    // such as one ending in id/stick2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
