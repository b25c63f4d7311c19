/*
 * Holds typed references to the views of the v_grammar_rules_item layout: a Barrier, three images,
 * a grey tint view, title and subtitle texts, and the ConstraintLayout root. The root is also
 * exposed as layoutItem. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves each required child in order and throws, naming the first id that is missing. All
 * fields are final and assigned once in the private constructor.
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

import com.quavolio.android.R;

public final class VGrammarRulesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a Barrier, so a layout that gives barrier_image another view type fails with a
   * ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final ImageView imageviewBattery;

  @NonNull
  public final ImageView imageviewImage;

  @NonNull
  public final ImageView imageviewPremium;

  /**
   * The root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPremiumGreyTint;

  private VGrammarRulesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImage, @NonNull ImageView imageviewBattery,
      @NonNull ImageView imageviewImage, @NonNull ImageView imageviewPremium,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView textviewSubtitle,
      @NonNull TextView textviewTitle, @NonNull View viewPremiumGreyTint) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.imageviewBattery = imageviewBattery;
    this.imageviewImage = imageviewImage;
    this.imageviewPremium = imageviewPremium;
    this.layoutItem = layoutItem;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.viewPremiumGreyTint = viewPremiumGreyTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGrammarRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGrammarRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_grammar_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGrammarRulesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order, so with both barrier_image and view_premium_grey_tint absent,
    // only barrier_image is reported.
    missingId: {
      id = R.id.barrier_image;
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.imageview_battery;
      ImageView imageviewBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBattery == null) {
        break missingId;
      }

      id = R.id.imageview_image;
      ImageView imageviewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewImage == null) {
        break missingId;
      }

      id = R.id.imageview_premium;
      ImageView imageviewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPremium == null) {
        break missingId;
      }

      // Filled from the root rather than by lookup, so it cannot cause the exception; it fails
      // only if the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.view_premium_grey_tint;
      View viewPremiumGreyTint = ViewBindings.findChildViewById(rootView, id);
      if (viewPremiumGreyTint == null) {
        break missingId;
      }

      // rootView and layoutItem receive the same cast root.
      return new VGrammarRulesItemBinding((ConstraintLayout) rootView, barrierImage, imageviewBattery,
          imageviewImage, imageviewPremium, layoutItem, textviewSubtitle, textviewTitle,
          viewPremiumGreyTint);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
