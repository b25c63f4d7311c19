/*
 * Binds the tablet list group row of the interests survey: a RichTextView name, a picture and the
 * root LinearLayout. Unlike the phone group row, it looks up no indicator, so binding takes only
 * two child lookups. Both inflate overloads pass the tree to bind, which fails on the first absent
 * child.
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

public final class InterestsSurveyTabletListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView interestsGroupItemName;

  @NonNull
  public final ImageView interestsGroupItemPic;

  /**
   * Holds the root, not a child; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout interestsGroupLayout;

  private InterestsSurveyTabletListGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView interestsGroupItemName, @NonNull ImageView interestsGroupItemPic,
      @NonNull LinearLayout interestsGroupLayout) {
    this.rootView = rootView;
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
   * Delegates with a null parent and no attaching, which leaves placement to the caller.
   */
  @NonNull
  public static InterestsSurveyTabletListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestsSurveyTabletListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Adding is deferred until after inflation, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.interests_survey_tablet_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsSurveyTabletListGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name is checked before the picture; if both are absent, the message names only the name
    // view, because the block is left at the first failure.
    missingId: {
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

      return new InterestsSurveyTabletListGroupItemBinding((LinearLayout) rootView,
          interestsGroupItemName, interestsGroupItemPic, interestsGroupLayout);
    }
    // getResourceName turns the integer id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
