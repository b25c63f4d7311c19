/*
 * Holds direct references to the ten required views of the
 * fragment_confirm_email_language_register layout beneath its ConstraintLayout root: a button, an
 * ErrorView, an EditText, a LeoPreLoader, three plain or AppCompat text views and three
 * RichTextViews. Callers create it through inflate, which inflates the layout and then calls bind,
 * or by calling bind on a root they already have. bind resolves the views one at a time in a fixed
 * order and stops at the first missing one. A layout lacking several views therefore reports only
 * the earliest of them in that order.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;

@SuppressWarnings("MissingFieldId")
public final class FragmentConfirmEmailLanguageRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateUser;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EditText inputedittxtCreateAccountEmail;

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
   * Only bind calls this private constructor, and only after each lookup has returned a view.
   */
  private FragmentConfirmEmailLanguageRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateUser, @NonNull ErrorView errorView,
      @NonNull EditText inputedittxtCreateAccountEmail, @NonNull LeoPreLoader leoPreLoader,
      @NonNull AppCompatTextView textViewNativeLang, @NonNull TextView textviewHintLabel,
      @NonNull TextView textviewTermsOfUsePart1, @NonNull RichTextView textviewTermsOfUsePart2,
      @NonNull RichTextView textviewTermsOfUsePart3,
      @NonNull RichTextView textviewTermsOfUsePart4) {
    this.rootView = rootView;
    this.buttonCreateUser = buttonCreateUser;
    this.errorView = errorView;
    this.inputedittxtCreateAccountEmail = inputedittxtCreateAccountEmail;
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
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailLanguageRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailLanguageRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which is what bind needs.
    // The parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_confirm_email_language_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailLanguageRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at a break id still holds the ID that failed.
    // For example, with the first six views present and textview_terms_of_use_part_2 absent, the
    // break leaves id at R.id.textview_terms_of_use_part_2, and parts 3 and 4 are never searched.
    missingId: {
      id = R.id.button_create_user;
      // findChildViewById returns null when no descendant carries the ID. Its result is cast to
      // the declared type, so a view of another class under this ID throws ClassCastException
      // instead of taking the missing-ID path.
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
      EditText inputedittxtCreateAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtCreateAccountEmail == null) {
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

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentConfirmEmailLanguageRegisterBinding((ConstraintLayout) rootView,
          buttonCreateUser, errorView, inputedittxtCreateAccountEmail, leoPreLoader,
          textViewNativeLang, textviewHintLabel, textviewTermsOfUsePart1, textviewTermsOfUsePart2,
          textviewTermsOfUsePart3, textviewTermsOfUsePart4);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry name, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
