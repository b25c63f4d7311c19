/*
 * Keeps direct references to the views of the ui_training_leo_card_sw600dp_inc layout, whose root
 * must be a RelativeLayout. It binds the same four ids as the card binding for
 * ui_training_leo_card, but with a different root type. Both inflate overloads load the layout and
 * hand its root to bind. bind checks bonus, exp_bonus, exp_bonus_image and exp_bonus_layout in
 * order and throws on the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingLeoCardSw600dpIncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichTextView bonus;

  @NonNull
  public final RichTextView expBonus;

  @NonNull
  public final ImageView expBonusImage;

  @NonNull
  public final LinearLayout expBonusLayout;

  private UiTrainingLeoCardSw600dpIncBinding(@NonNull RelativeLayout rootView,
      @NonNull RichTextView bonus, @NonNull RichTextView expBonus,
      @NonNull ImageView expBonusImage, @NonNull LinearLayout expBonusLayout) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.expBonus = expBonus;
    this.expBonusImage = expBonusImage;
    this.expBonusLayout = expBonusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens afterwards, so the value given to bind is
    // the layout root either way.
    View root = inflater.inflate(R.layout.ui_training_leo_card_sw600dp_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpIncBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below sets which id is reported when several are missing: the first
    // in this sequence wins.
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

      // A root of any other type fails this cast with ClassCastException, after all four lookups
      // have passed.
      return new UiTrainingLeoCardSw600dpIncBinding((RelativeLayout) rootView, bonus, expBonus,
          expBonusImage, expBonusLayout);
    }
    // For example, a layout lacking exp_bonus_image reaches here with id equal to
    // R.id.exp_bonus_image. getResourceName turns that into its package:id/exp_bonus_image name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
