/*
 * Binds the house map cell: a ConstraintLayout root holding the house image, lock and done icons,
 * a build animation, the house name, and a progress area with a rounded progress bar and total
 * text. It also holds a status area with background, container and decorator, plus two constraint
 * Groups. bind stores the root twice, as rootView and as container, and resolves the other
 * thirteen views by id in a fixed order, failing on the first one absent. The private constructor
 * only stores them, so every field of an instance is set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class HouseMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView house;

  @NonNull
  public final LottieAnimationView houseBuildAnimation;

  /**
   * A constraint Group draws nothing itself; it applies its visibility to the views it references,
   * so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group houseContainerGroup;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ConstraintLayout houseProgressContainer;

  @NonNull
  public final ImageView lockHouse;

  @NonNull
  public final RoundedProgressBar progressLoader;

  @NonNull
  public final FrameLayout statusBackground;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusDecorator;

  /**
   * The second constraint Group, found by id like any other child and used the same way as
   * houseContainerGroup.
   */
  @NonNull
  public final Group statusGroup;

  @NonNull
  public final TextView totalProgress;

  private HouseMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView done, @NonNull ImageView house,
      @NonNull LottieAnimationView houseBuildAnimation, @NonNull Group houseContainerGroup,
      @NonNull TextView houseName, @NonNull ConstraintLayout houseProgressContainer,
      @NonNull ImageView lockHouse, @NonNull RoundedProgressBar progressLoader,
      @NonNull FrameLayout statusBackground, @NonNull LinearLayout statusContainer,
      @NonNull ImageView statusDecorator, @NonNull Group statusGroup,
      @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.container = container;
    this.done = done;
    this.house = house;
    this.houseBuildAnimation = houseBuildAnimation;
    this.houseContainerGroup = houseContainerGroup;
    this.houseName = houseName;
    this.houseProgressContainer = houseProgressContainer;
    this.lockHouse = lockHouse;
    this.progressLoader = progressLoader;
    this.statusBackground = statusBackground;
    this.statusContainer = statusContainer;
    this.statusDecorator = statusDecorator;
    this.statusGroup = statusGroup;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the cell's own root rather than the parent, which
    // bind needs; the root is added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.house_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If done, house and houseBuildAnimation exist but houseContainerGroup does not, the fourth
    // check breaks out, the exception names houseContainerGroup, and the nine views after it are
    // never searched.
    missingId: {
      // The container is the root itself, so this cast runs before any lookup; it throws
      // ClassCastException if the root is not a ConstraintLayout and can never lead to the
      // missing-id branch.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id is overwritten before each search, so a break leaves it holding the first
      // missing view's id.
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.house;
      ImageView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.houseBuildAnimation;
      LottieAnimationView houseBuildAnimation = ViewBindings.findChildViewById(rootView, id);
      if (houseBuildAnimation == null) {
        break missingId;
      }

      id = R.id.houseContainerGroup;
      Group houseContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (houseContainerGroup == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseProgressContainer;
      ConstraintLayout houseProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseProgressContainer == null) {
        break missingId;
      }

      id = R.id.lockHouse;
      ImageView lockHouse = ViewBindings.findChildViewById(rootView, id);
      if (lockHouse == null) {
        break missingId;
      }

      // The snake_case id progress_loader maps to the camelCase field progressLoader; the search
      // itself uses only the numeric R.id value.
      id = R.id.progress_loader;
      RoundedProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      FrameLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusDecorator;
      ImageView statusDecorator = ViewBindings.findChildViewById(rootView, id);
      if (statusDecorator == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.totalProgress;
      TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
        break missingId;
      }

      return new HouseMapLayoutBinding((ConstraintLayout) rootView, container, done, house,
          houseBuildAnimation, houseContainerGroup, houseName, houseProgressContainer, lockHouse,
          progressLoader, statusBackground, statusContainer, statusDecorator, statusGroup,
          totalProgress);
    }
    // getResourceName converts the id left by the failed step into its full package:type/entry
    // name, so the message tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
