/*
 * Inflates the fmt_dialog_rate_prompt layout and binds its ScrollView root with two buttons. Both
 * inflate overloads pass the created tree to bind, which confirms that both buttons exist before
 * returning a binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

/**
 * Holds final references filled once by the private constructor.
 */
@SuppressWarnings("all")
public final class FmtDialogRatePromptBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton buttonLike;

  @NonNull
  public final RichTextButton buttonNotLike;

  private FmtDialogRatePromptBinding(@NonNull ScrollView rootView,
      @NonNull RichTextButton buttonLike, @NonNull RichTextButton buttonNotLike) {
    this.rootView = rootView;
    this.buttonLike = buttonLike;
    this.buttonNotLike = buttonNotLike;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogRatePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogRatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dialog_rate_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogRatePromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // button_like is checked first. If it is missing, id remains R.id.button_like and
      // button_not_like is skipped.
      id = R.id.button_like;
      RichTextButton buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.button_not_like;
      RichTextButton buttonNotLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotLike == null) {
        break missingId;
      }

      // Casting fails if the layout's root is not a ScrollView.
      return new FmtDialogRatePromptBinding((ScrollView) rootView, buttonLike, buttonNotLike);
    }
    // Turns the id held at the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
