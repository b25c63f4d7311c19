/*
 * Holds typed references to the seven named children of the layout_education_city_reward layout: a
 * LinearLayout, a Button, two ImageViews and three TextViews under a FrameLayout root. Both
 * inflate overloads create the tree from that resource and end in bind, which can also take a tree
 * inflated elsewhere. bind looks the children up in a fixed order, stops at the first one absent
 * and throws with its resource name. Only when all seven exist does it build the binding, whose
 * fields are final and never null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutEducationCityRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final ImageView rewardAnimation;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the sole way to obtain an instance and no field is ever set to null.
   */
  private LayoutEducationCityRewardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull Button continueButton, @NonNull ImageView reward,
      @NonNull ImageView rewardAnimation, @NonNull TextView rewardDescription,
      @NonNull TextView rewardName, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.reward = reward;
    this.rewardAnimation = rewardAnimation;
    this.rewardDescription = rewardDescription;
    this.rewardName = rewardName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducationCityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducationCityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params. Attaching follows by
    // hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_education_city_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids below it, whether inflated here or elsewhere. Lookups
   * search beneath the root, and the final FrameLayout cast throws ClassCastException if the root
   * is another type.
   */
  @NonNull
  public static LayoutEducationCityRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_animation;
      ImageView rewardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimation == null) {
        break missingId;
      }

      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutEducationCityRewardBinding((FrameLayout) rootView, content, continueButton,
          reward, rewardAnimation, rewardDescription, rewardName, title);
    }
    // id still holds the failed lookup; if only title is absent, all six earlier lookups pass and
    // the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
