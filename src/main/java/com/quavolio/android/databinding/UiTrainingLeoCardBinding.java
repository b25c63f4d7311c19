/*
 * Keeps direct references to four views inside the ui_training_leo_card layout, whose root must be
 * a LeoTrainingCard. Control always ends in bind: both inflate overloads inflate the layout and
 * then call it. bind searches the root's descendants for bonus, exp_bonus, exp_bonus_image and
 * exp_bonus_layout in that order. It either returns a holder with all four found or throws a
 * NullPointerException for the first one absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoTrainingCard;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingLeoCardBinding implements ViewBinding {
  @NonNull
  private final LeoTrainingCard rootView;

  @NonNull
  public final RichTextView bonus;

  @NonNull
  public final RichTextView expBonus;

  @NonNull
  public final ImageView expBonusImage;

  @NonNull
  public final LinearLayout expBonusLayout;

  private UiTrainingLeoCardBinding(@NonNull LeoTrainingCard rootView, @NonNull RichTextView bonus,
      @NonNull RichTextView expBonus, @NonNull ImageView expBonusImage,
      @NonNull LinearLayout expBonusLayout) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.expBonus = expBonus;
    this.expBonusImage = expBonusImage;
    this.expBonusLayout = expBonusLayout;
  }

  @Override
  @NonNull
  public LeoTrainingCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the returned binding always wraps
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.ui_training_leo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for early returns: id is reassigned before each lookup, so on a
    // break it still holds the failing id.
    missingId: {
      id = R.id.bonus;
      RichTextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.exp_bonus;
      RichTextView expBonus = ViewBindings.findChildViewById(rootView, id);
      if (expBonus == null) {
        break missingId;
      }

      id = R.id.exp_bonus_image;
      ImageView expBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (expBonusImage == null) {
        break missingId;
      }

      id = R.id.exp_bonus_layout;
      LinearLayout expBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (expBonusLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LeoTrainingCard, even when
      // every child was found.
      return new UiTrainingLeoCardBinding((LeoTrainingCard) rootView, bonus, expBonus,
          expBonusImage, expBonusLayout);
    }
    // If bonus is found but exp_bonus is not, id is R.id.exp_bonus here and the message ends with
    // its resource name, in the form package:id/exp_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
