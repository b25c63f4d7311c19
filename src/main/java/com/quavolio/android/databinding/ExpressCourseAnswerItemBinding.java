/*
 * Binds the express_course_answer_item layout, a RelativeLayout whose root also serves as
 * selectedTint, to typed fields for the check and checkbox image views and a RichTextView. bind
 * fills the three looked-up children in order, taking selectedTint directly from the root between
 * them, and throws on the first id it cannot find. inflate ends in bind, so both entry points
 * share the same checks.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class ExpressCourseAnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RelativeLayout selectedTint;

  @NonNull
  public final RichTextView text;

  private ExpressCourseAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView check, @NonNull ImageView checkbox,
      @NonNull RelativeLayout selectedTint, @NonNull RichTextView text) {
    this.rootView = rootView;
    this.check = check;
    this.checkbox = checkbox;
    this.selectedTint = selectedTint;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCourseAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCourseAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_course_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCourseAnswerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // check is an AppCompatImageView while checkbox is a plain ImageView; the layout must supply
      // views compatible with each declared type.
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }

      ImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      // selectedTint is the root itself, cast rather than looked up, so it and getRoot() are one
      // object. This step cannot fail on a missing id, only on a root of the wrong type.
      RelativeLayout selectedTint = (RelativeLayout) rootView;

      RichTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // rootView is cast a second time for the constructor; it is the same object already held in
      // selectedTint.
      return new ExpressCourseAnswerItemBinding((RelativeLayout) rootView, check, checkbox,
          selectedTint, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
