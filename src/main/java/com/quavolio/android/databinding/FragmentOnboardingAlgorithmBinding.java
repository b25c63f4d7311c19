/*
 * Binds the fragment_onboarding_algorithm layout to final fields for its description title and
 * message, a guideline, an animation view and a title text. inflate builds the tree and passes the
 * root to bind, which looks up five children in field order. bind creates the binding only if all
 * five are present; otherwise it throws with the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class FragmentOnboardingAlgorithmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView algorithmDescriptionMessage;

  @NonNull
  public final MaterialTextView algorithmDescriptionTitle;

  /**
   * Guideline is an invisible positioning view from ConstraintLayout, yet bind still requires it
   * to be present like the other children.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * An animation view bound under the generic id image, which the no-internet error layout also
   * uses for an ImageView. Each lookup is confined to its own root, so the two do not clash.
   */
  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView titleText;

  private FragmentOnboardingAlgorithmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView algorithmDescriptionMessage,
      @NonNull MaterialTextView algorithmDescriptionTitle, @NonNull Guideline guideline,
      @NonNull LottieAnimationView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.algorithmDescriptionMessage = algorithmDescriptionMessage;
    this.algorithmDescriptionTitle = algorithmDescriptionTitle;
    this.guideline = guideline;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAlgorithmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning this layout's root rather than the parent, which only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_algorithm, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAlgorithmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view. For
    // example, if guideline is absent, id is R.id.guideline and image and title_text are skipped.
    missingId: {
      id = R.id.algorithm_description_message;
      MaterialTextView algorithmDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (algorithmDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.algorithm_description_title;
      MaterialTextView algorithmDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (algorithmDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOnboardingAlgorithmBinding((ConstraintLayout) rootView,
          algorithmDescriptionMessage, algorithmDescriptionTitle, guideline, image, titleText);
    }
    // Reached only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
