/*
 * Binds the ui_courses_list_footer layout, whose root is a LinearLayout, to an activate button and
 * a label found by id. inflate builds the tree from the resource and calls bind. bind returns a
 * holder with both children, or throws naming the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class UiCoursesListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton buttonActivate;

  @NonNull
  public final RichTextView textGold;

  /**
   * Private, so only bind creates an instance, and only once both lookups succeed.
   */
  private UiCoursesListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton buttonActivate, @NonNull RichTextView textGold) {
    this.rootView = rootView;
    this.buttonActivate = buttonActivate;
    this.textGold = textGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCoursesListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCoursesListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_courses_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCoursesListFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // button_activate is checked before text_gold, so when both are missing the message names
    // button_activate.
    missingId: {
      id = R.id.button_activate;
      RichTextButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.text_gold;
      RichTextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new UiCoursesListFooterBinding((LinearLayout) rootView, buttonActivate, textGold);
    }
    // id holds the lookup that failed, turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
