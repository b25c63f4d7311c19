/*
 * Binds the fragment_training_fininsh layout, whose root is a ScrollView, to nineteen required
 * child references. These include accuracy and time rows, a rating section with an animation, a
 * message field and a chip container, back and continue buttons, and several ConstraintLayout
 * helpers. inflate creates the tree and passes it to bind, which looks up every id in a fixed
 * order and either builds the object or throws for the first missing one. A ScrollView holds a
 * single direct child, so all of these views sit deeper in the tree, and each lookup searches
 * below the root rather than only among its direct children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.quavolio.android.R;
import com.quavolio.next.ui.components.LeoButton;

/**
 * Every field is final and non-null, so after bind returns, no reference needs a null check for
 * the life of the object.
 */
public final class FragmentTrainingFininshBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final TextView accuracyTitle;

  @NonNull
  public final TextView accuracyValue;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LeoButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout gradientLayout;

  /**
   * Guideline is a ConstraintLayout helper that positions other views rather than showing content.
   * It is still bound like any widget, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gradientLayoutGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView rateAnimation;

  /**
   * The only editable field bound here; callers read or set the rating message text through it.
   */
  @NonNull
  public final EditText rateMessage;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edges of the views it
   * references. Like the guideline, it is a required view for binding.
   */
  @NonNull
  public final Barrier rateMessageBottomBarrier;

  @NonNull
  public final TextView rateTitle;

  /**
   * Typed as FlexboxLayout, so any chip views are its children and are not bound individually.
   */
  @NonNull
  public final FlexboxLayout rateTrainingChipGroup;

  /**
   * An empty spacer view. It draws nothing, yet bind still requires it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Private, with twenty parameters in the same order bind passes them; only bind calls it, once
   * all nineteen lookups have succeeded.
   */
  private FragmentTrainingFininshBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accuracyLayout, @NonNull TextView accuracyTitle,
      @NonNull TextView accuracyValue, @NonNull ImageButton backButton,
      @NonNull LeoButton continueButton, @NonNull TextView description,
      @NonNull FrameLayout gradientLayout, @NonNull Guideline gradientLayoutGuideline,
      @NonNull ImageView image, @NonNull LottieAnimationView rateAnimation,
      @NonNull EditText rateMessage, @NonNull Barrier rateMessageBottomBarrier,
      @NonNull TextView rateTitle, @NonNull FlexboxLayout rateTrainingChipGroup,
      @NonNull Space space, @NonNull LinearLayout timeLayout, @NonNull TextView timeTitle,
      @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.accuracyLayout = accuracyLayout;
    this.accuracyTitle = accuracyTitle;
    this.accuracyValue = accuracyValue;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.description = description;
    this.gradientLayout = gradientLayout;
    this.gradientLayoutGuideline = gradientLayoutGuideline;
    this.image = image;
    this.rateAnimation = rateAnimation;
    this.rateMessage = rateMessage;
    this.rateMessageBottomBarrier = rateMessageBottomBarrier;
    this.rateTitle = rateTitle;
    this.rateTrainingChipGroup = rateTrainingChipGroup;
    this.space = space;
    this.timeLayout = timeLayout;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingFininshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingFininshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only derives layout params from it. When attachToParent is true,
    // parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_training_fininsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingFininshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and a null breaks out at once. For example, if every
    // view up to rate_message exists but rate_message_bottom_barrier is missing, id stays at
    // R.id.rate_message_bottom_barrier, the exception names it, and time_layout, title and the
    // other later views are never searched.
    missingId: {
      id = R.id.accuracy_layout;
      LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.accuracy_title;
      TextView accuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTitle == null) {
        break missingId;
      }

      id = R.id.accuracy_value;
      TextView accuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (accuracyValue == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LeoButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gradient_layout;
      FrameLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.gradient_layout_guideline;
      // The guideline is searched like any child, and a null here fails binding exactly as a
      // missing widget would.
      Guideline gradientLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate_animation;
      LottieAnimationView rateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rateAnimation == null) {
        break missingId;
      }

      id = R.id.rate_message;
      EditText rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.rate_message_bottom_barrier;
      // A missing barrier stops binding here even though it shows nothing.
      Barrier rateMessageBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rateMessageBottomBarrier == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_training_chip_group;
      FlexboxLayout rateTrainingChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateTrainingChipGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root, matching getRoot's return type. Any other root type
      // throws ClassCastException.
      return new FragmentTrainingFininshBinding((ScrollView) rootView, accuracyLayout,
          accuracyTitle, accuracyValue, backButton, continueButton, description, gradientLayout,
          gradientLayoutGuideline, image, rateAnimation, rateMessage, rateMessageBottomBarrier,
          rateTitle, rateTrainingChipGroup, space, timeLayout, timeTitle, timeValue, title);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
