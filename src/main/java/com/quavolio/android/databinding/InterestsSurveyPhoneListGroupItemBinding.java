/*
 * Binds the phone list group row of the interests survey: an indicator image, a RichTextView name,
 * a picture and the root LinearLayout. Callers either inflate through the overloads or pass an
 * existing tree to bind. In both cases each required child is resolved once and held in a final
 * field, so later access needs no lookup.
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
import com.quavolio.android.widget.RichTextView;

public final class InterestsSurveyPhoneListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interestsGroupItemIndicator;

  @NonNull
  public final RichTextView interestsGroupItemName;

  @NonNull
  public final ImageView interestsGroupItemPic;

  /**
   * Points at the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout interestsGroupLayout;

  private InterestsSurveyPhoneListGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interestsGroupItemIndicator,
      @NonNull RichTextView interestsGroupItemName, @NonNull ImageView interestsGroupItemPic,
      @NonNull LinearLayout interestsGroupLayout) {
    this.rootView = rootView;
    this.interestsGroupItemIndicator = interestsGroupItemIndicator;
    this.interestsGroupItemName = interestsGroupItemName;
    this.interestsGroupItemPic = interestsGroupItemPic;
    this.interestsGroupLayout = interestsGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static InterestsSurveyPhoneListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestsSurveyPhoneListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching happens on the next line, which throws if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.interests_survey_phone_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsSurveyPhoneListGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks indicator, then name, then pic; the first null one leaves the block with id still set
    // to its identifier. For example, if the indicator and name exist but the pic is absent, id
    // equals R.id.interests_group_item_pic and the thrown message names it.
    missingId: {
      id = R.id.interests_group_item_indicator;
      ImageView interestsGroupItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (interestsGroupItemIndicator == null) {
        break missingId;
      }

      id = R.id.interests_group_item_name;
      RichTextView interestsGroupItemName = ViewBindings.findChildViewById(rootView, id);
      if (interestsGroupItemName == null) {
        break missingId;
      }

      id = R.id.interests_group_item_pic;
      ImageView interestsGroupItemPic = ViewBindings.findChildViewById(rootView, id);
      if (interestsGroupItemPic == null) {
        break missingId;
      }

      LinearLayout interestsGroupLayout = (LinearLayout) rootView;

      return new InterestsSurveyPhoneListGroupItemBinding((LinearLayout) rootView,
          interestsGroupItemIndicator, interestsGroupItemName, interestsGroupItemPic,
          interestsGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
