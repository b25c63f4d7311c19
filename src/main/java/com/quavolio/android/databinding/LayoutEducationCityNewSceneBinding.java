/*
 * Gives typed access to the six children of the layout_education_city_new_scene layout: a
 * LinearLayout, a Button, a FrameLayout and three TextViews under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and hands its root to bind, which can also take a tree
 * inflated elsewhere. bind searches the children in declaration order and constructs the binding
 * only once every one was found, so no instance has a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutEducationCityNewSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button gotRewardNewSceneBtn;

  @NonNull
  public final FrameLayout reward;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardTitle;

  private LayoutEducationCityNewSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull Button gotRewardNewSceneBtn,
      @NonNull FrameLayout reward, @NonNull TextView rewardDescription,
      @NonNull TextView rewardName, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.content = content;
    this.gotRewardNewSceneBtn = gotRewardNewSceneBtn;
    this.reward = reward;
    this.rewardDescription = rewardDescription;
    this.rewardName = rewardName;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducationCityNewSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducationCityNewSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. The root is added to
    // the parent by the next step only when asked, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_education_city_new_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEducationCityNewSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup break straight to the error path below, skipping
    // the later lookups and the constructor.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gotRewardNewSceneBtn;
      Button gotRewardNewSceneBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotRewardNewSceneBtn == null) {
        break missingId;
      }

      id = R.id.reward;
      FrameLayout reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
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

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new LayoutEducationCityNewSceneBinding((ConstraintLayout) rootView, content,
          gotRewardNewSceneBtn, reward, rewardDescription, rewardName, rewardTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if content,
    // gotRewardNewSceneBtn, reward and reward_description were all found but reward_name was not,
    // the message names reward_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
