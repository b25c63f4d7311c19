/*
 * Binds the phone interests child row, exposing its checkbox image, its RichTextView name and the
 * row's LinearLayout. The inflate overloads build the view tree and hand it to bind. bind finds
 * both children, uses the root as the row layout and stops with an exception if a child is absent.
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

public final class InterestsSurveyListPhoneChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interestsChildItemCheckbox;

  @NonNull
  public final RichTextView interestsChildItemName;

  /**
   * Refers to the root itself, not to a separate child; rootView and this field are one object.
   */
  @NonNull
  public final LinearLayout interestsChildLayout;

  private InterestsSurveyListPhoneChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interestsChildItemCheckbox,
      @NonNull RichTextView interestsChildItemName, @NonNull LinearLayout interestsChildLayout) {
    this.rootView = rootView;
    this.interestsChildItemCheckbox = interestsChildItemCheckbox;
    this.interestsChildItemName = interestsChildItemName;
    this.interestsChildLayout = interestsChildLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestsSurveyListPhoneChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Adding to it happens afterwards, and
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static InterestsSurveyListPhoneChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interests_survey_list_phone_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsSurveyListPhoneChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.interests_child_item_checkbox;
      ImageView interestsChildItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (interestsChildItemCheckbox == null) {
        break missingId;
      }

      id = R.id.interests_child_item_name;
      RichTextView interestsChildItemName = ViewBindings.findChildViewById(rootView, id);
      if (interestsChildItemName == null) {
        break missingId;
      }

      // The layout needs no lookup because the row's top view fills that role. A root of another
      // type fails here with ClassCastException.
      LinearLayout interestsChildLayout = (LinearLayout) rootView;

      return new InterestsSurveyListPhoneChildItemBinding((LinearLayout) rootView,
          interestsChildItemCheckbox, interestsChildItemName, interestsChildLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message adds the full resource name from getResourceName. For example, it names the
    // entry for interests_child_item_name when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
