/*
 * Binds the age card layout, giving typed references to an age text, its up and down picker
 * images, a title text and the root LinearLayout. Either inflate overload ends in bind, which
 * resolves the views in a fixed order and throws on the first one it can't find, so all fields are
 * non-null on return. The root is stored twice, once privately for getRoot and once as the public
 * cardContentSex field.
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

public final class AgeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView age;

  @NonNull
  public final ImageView agePickerDown;

  @NonNull
  public final ImageView agePickerUp;

  @NonNull
  public final LinearLayout cardContentSex;

  @NonNull
  public final RichTextView sexTitle;

  private AgeCardBinding(@NonNull LinearLayout rootView, @NonNull RichTextView age,
      @NonNull ImageView agePickerDown, @NonNull ImageView agePickerUp,
      @NonNull LinearLayout cardContentSex, @NonNull RichTextView sexTitle) {
    this.rootView = rootView;
    this.age = age;
    this.agePickerDown = agePickerDown;
    this.agePickerUp = agePickerUp;
    this.cardContentSex = cardContentSex;
    this.sexTitle = sexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true the root is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.age_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and lands on the error path, where id names
    // that lookup.
    missingId: {
      id = R.id.age;
      RichTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_picker_down;
      ImageView agePickerDown = ViewBindings.findChildViewById(rootView, id);
      if (agePickerDown == null) {
        break missingId;
      }

      id = R.id.age_picker_up;
      ImageView agePickerUp = ViewBindings.findChildViewById(rootView, id);
      if (agePickerUp == null) {
        break missingId;
      }

      // Not looked up: cardContentSex is the root itself, cast to LinearLayout, so it can never be
      // missing and is the same object getRoot returns. id still holds the previous value, but
      // nothing reads it before the next assignment.
      LinearLayout cardContentSex = (LinearLayout) rootView;

      id = R.id.sex_title;
      RichTextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      return new AgeCardBinding((LinearLayout) rootView, age, agePickerDown, agePickerUp,
          cardContentSex, sexTitle);
    }
    // Reached only through a break. For example, if age and both pickers exist but sex_title does
    // not, the message names sex_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
