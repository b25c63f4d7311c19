/*
 * Binds the email registration layout, a ConstraintLayout root with eleven required children,
 * among them an email input with its wrapping layout and four terms-of-use text pieces. The
 * inflate overloads build the tree and pass it to bind, which finds the children in a fixed order
 * and returns a binding only if all are present; otherwise it throws at the first missing one.
 * Field names are camelCase forms of snake_case resource ids, so the error message shows the id as
 * written in the layout, not the field name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

public final class NeoFmtEmailLanguageRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateUser;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextInputEditText inputedittxtCreateAccountEmail;

  @NonNull
  public final TextInputLayout inputlayoutCreateAccountEmail;

  @NonNull
  public final LeoPreLoader leoPreLoader;

  @NonNull
  public final AppCompatTextView textViewNativeLang;

  @NonNull
  public final TextView textviewHintLabel;

  @NonNull
  public final TextView textviewTermsOfUsePart1;

  @NonNull
  public final RichTextView textviewTermsOfUsePart2;

  @NonNull
  public final RichTextView textviewTermsOfUsePart3;

  @NonNull
  public final RichTextView textviewTermsOfUsePart4;

  /**
   * Private; bind passes views only after every lookup succeeded, so all eleven fields are
   * non-null and fixed for the binding's life.
   */
  private NeoFmtEmailLanguageRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateUser, @NonNull ErrorView errorView,
      @NonNull TextInputEditText inputedittxtCreateAccountEmail,
      @NonNull TextInputLayout inputlayoutCreateAccountEmail, @NonNull LeoPreLoader leoPreLoader,
      @NonNull AppCompatTextView textViewNativeLang, @NonNull TextView textviewHintLabel,
      @NonNull TextView textviewTermsOfUsePart1, @NonNull RichTextView textviewTermsOfUsePart2,
      @NonNull RichTextView textviewTermsOfUsePart3, @NonNull RichTextView textviewTermsOfUsePart4) {
    this.rootView = rootView;
    this.buttonCreateUser = buttonCreateUser;
    this.errorView = errorView;
    this.inputedittxtCreateAccountEmail = inputedittxtCreateAccountEmail;
    this.inputlayoutCreateAccountEmail = inputlayoutCreateAccountEmail;
    this.leoPreLoader = leoPreLoader;
    this.textViewNativeLang = textViewNativeLang;
    this.textviewHintLabel = textviewHintLabel;
    this.textviewTermsOfUsePart1 = textviewTermsOfUsePart1;
    this.textviewTermsOfUsePart2 = textviewTermsOfUsePart2;
    this.textviewTermsOfUsePart3 = textviewTermsOfUsePart3;
    this.textviewTermsOfUsePart4 = textviewTermsOfUsePart4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, the object that both inflate overloads end up
    // wrapping.
    return rootView;
  }

  @NonNull
  public static NeoFmtEmailLanguageRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtEmailLanguageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root and not the parent;
    // when attachToParent is true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.neo_fmt_email_language_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtEmailLanguageRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Resource ids use snake_case, as in button_create_user, while the field is
      // buttonCreateUser; the error message shows the snake_case form.
      id = R.id.button_create_user;
      Button buttonCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateUser == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.inputedittxt_create_account_email;
      // Checked before the layout that wraps it, so if both are absent the message names
      // inputedittxt_create_account_email.
      TextInputEditText inputedittxtCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountEmail == null) {
        break missingId;
      }

      id = R.id.inputlayout_create_account_email;
      TextInputLayout inputlayoutCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutCreateAccountEmail == null) {
        break missingId;
      }

      id = R.id.leoPreLoader;
      LeoPreLoader leoPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (leoPreLoader == null) {
        break missingId;
      }

      id = R.id.textViewNativeLang;
      AppCompatTextView textViewNativeLang = ViewBindings.findChildViewById(rootView, id);
      if (textViewNativeLang == null) {
        break missingId;
      }

      id = R.id.textview_hint_label;
      TextView textviewHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewHintLabel == null) {
        break missingId;
      }

      id = R.id.textview_terms_of_use_part_1;
      // Part 1 is typed TextView and parts 2 to 4 RichTextView; a view of the wrong class under
      // any of these ids throws ClassCastException, not the missing-view error.
      TextView textviewTermsOfUsePart1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsOfUsePart1 == null) {
        break missingId;
      }

      id = R.id.textview_terms_of_use_part_2;
      RichTextView textviewTermsOfUsePart2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsOfUsePart2 == null) {
        break missingId;
      }

      id = R.id.textview_terms_of_use_part_3;
      RichTextView textviewTermsOfUsePart3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsOfUsePart3 == null) {
        break missingId;
      }

      id = R.id.textview_terms_of_use_part_4;
      RichTextView textviewTermsOfUsePart4 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsOfUsePart4 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; another type throws
      // ClassCastException only after all eleven children were found.
      return new NeoFmtEmailLanguageRegisterBinding((ConstraintLayout) rootView, buttonCreateUser,
          errorView, inputedittxtCreateAccountEmail, inputlayoutCreateAccountEmail, leoPreLoader,
          textViewNativeLang, textviewHintLabel, textviewTermsOfUsePart1, textviewTermsOfUsePart2,
          textviewTermsOfUsePart3, textviewTermsOfUsePart4);
    }
    // Worked example: if only textview_terms_of_use_part_3 is missing, the nine earlier lookups
    // succeed, id then holds R.id.textview_terms_of_use_part_3, and the message ends with
    // id/textview_terms_of_use_part_3; part 4 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
