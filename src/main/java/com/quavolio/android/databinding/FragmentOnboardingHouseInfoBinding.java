/*
 * Turns the inflated house-info onboarding layout into one object that holds its ConstraintLayout
 * root and twelve typed child views. Inflating goes through
 * R.layout.fragment_onboarding_house_info and then bind, which resolves every child by id in
 * declaration order before calling the private constructor. The children are an amount text, a
 * house name and description, and for each of three levels an icon, a LinearLayout and a text. All
 * references are final and non-null once construction succeeds. A missing child makes bind throw,
 * so no partly filled binding ever reaches a caller.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentOnboardingHouseInfoBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout by getRoot so callers can use constraint APIs
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountWordsPhrases;

  /**
   * first, second and third level each bind the same trio of icon, layout and text under ids that
   * differ only in their prefix.
   */
  @NonNull
  public final ImageView firstLevelIcon;

  @NonNull
  public final LinearLayout firstLevelLayout;

  @NonNull
  public final TextView firstLevelText;

  @NonNull
  public final TextView houseDescription;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView secondLevelIcon;

  @NonNull
  public final LinearLayout secondLevelLayout;

  @NonNull
  public final TextView secondLevelText;

  @NonNull
  public final ImageView thirdLevelIcon;

  @NonNull
  public final LinearLayout thirdLevelLayout;

  @NonNull
  public final TextView thirdLevelText;

  /**
   * Only bind calls this, after checking all twelve lookups, so every public field is non-null for
   * the lifetime of the object.
   */
  private FragmentOnboardingHouseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountWordsPhrases, @NonNull ImageView firstLevelIcon,
      @NonNull LinearLayout firstLevelLayout, @NonNull TextView firstLevelText,
      @NonNull TextView houseDescription, @NonNull TextView houseName,
      @NonNull ImageView secondLevelIcon, @NonNull LinearLayout secondLevelLayout,
      @NonNull TextView secondLevelText, @NonNull ImageView thirdLevelIcon,
      @NonNull LinearLayout thirdLevelLayout, @NonNull TextView thirdLevelText) {
    this.rootView = rootView;
    this.amountWordsPhrases = amountWordsPhrases;
    this.firstLevelIcon = firstLevelIcon;
    this.firstLevelLayout = firstLevelLayout;
    this.firstLevelText = firstLevelText;
    this.houseDescription = houseDescription;
    this.houseName = houseName;
    this.secondLevelIcon = secondLevelIcon;
    this.secondLevelLayout = secondLevelLayout;
    this.secondLevelText = secondLevelText;
    this.thirdLevelIcon = thirdLevelIcon;
    this.thirdLevelLayout = thirdLevelLayout;
    this.thirdLevelText = thirdLevelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_house_info, parent, false);
    // Adding by hand keeps bind working on the inflated root; passing true with a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHouseInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checks follow field order, so when both amount_words_phrases and house_name are absent,
      // the error names amount_words_phrases.
      id = R.id.amount_words_phrases;
      TextView amountWordsPhrases = ViewBindings.findChildViewById(rootView, id);
      if (amountWordsPhrases == null) {
        break missingId;
      }

      id = R.id.first_level_icon;
      ImageView firstLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIcon == null) {
        break missingId;
      }

      id = R.id.first_level_layout;
      LinearLayout firstLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelLayout == null) {
        break missingId;
      }

      id = R.id.first_level_text;
      TextView firstLevelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelText == null) {
        break missingId;
      }

      id = R.id.house_description;
      TextView houseDescription = ViewBindings.findChildViewById(rootView, id);
      if (houseDescription == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.second_level_icon;
      ImageView secondLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelIcon == null) {
        break missingId;
      }

      id = R.id.second_level_layout;
      LinearLayout secondLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelLayout == null) {
        break missingId;
      }

      id = R.id.second_level_text;
      TextView secondLevelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelText == null) {
        break missingId;
      }

      id = R.id.third_level_icon;
      ImageView thirdLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelIcon == null) {
        break missingId;
      }

      id = R.id.third_level_layout;
      LinearLayout thirdLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelLayout == null) {
        break missingId;
      }

      id = R.id.third_level_text;
      TextView thirdLevelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root view of another type fails with
      // ClassCastException only after all twelve children were found.
      return new FragmentOnboardingHouseInfoBinding((ConstraintLayout) rootView, amountWordsPhrases,
          firstLevelIcon, firstLevelLayout, firstLevelText, houseDescription, houseName,
          secondLevelIcon, secondLevelLayout, secondLevelText, thirdLevelIcon, thirdLevelLayout,
          thirdLevelText);
    }
    // id keeps the value from the lookup that broke out, and getResourceName maps it to a
    // package:id/entry string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
