/*
 * Gives typed access to the nine named views of the ui_create_account layout, whose root must be a
 * RelativeLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * each view by id in a fixed order and passes all nine to the private constructor, which is only
 * reached from there. If any lookup comes back null, no binding is made and a NullPointerException
 * names the first id that was not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.StyledSpinner;

public final class UiCreateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichTextView btnHaveAccount;

  @NonNull
  public final RichTextButton btnRegister;

  @NonNull
  public final RichEditText email;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final StyledSpinner nativeLang;

  @NonNull
  public final RichTextView nativeLangText;

  @NonNull
  public final RichEditText password;

  @NonNull
  public final RichTextView textLicenseAgreementRow1;

  @NonNull
  public final RichTextView textLicenseAgreementRow2;

  private UiCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RichTextView btnHaveAccount, @NonNull RichTextButton btnRegister,
      @NonNull RichEditText email, @NonNull LinearLayout licenseLayout,
      @NonNull StyledSpinner nativeLang, @NonNull RichTextView nativeLangText,
      @NonNull RichEditText password, @NonNull RichTextView textLicenseAgreementRow1,
      @NonNull RichTextView textLicenseAgreementRow2) {
    this.rootView = rootView;
    this.btnHaveAccount = btnHaveAccount;
    this.btnRegister = btnRegister;
    this.email = email;
    this.licenseLayout = licenseLayout;
    this.nativeLang = nativeLang;
    this.nativeLangText = nativeLangText;
    this.password = password;
    this.textLicenseAgreementRow1 = textLicenseAgreementRow1;
    this.textLicenseAgreementRow2 = textLicenseAgreementRow2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, with params taken
    // from parent, rather than the parent.
    View root = inflater.inflate(R.layout.ui_create_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCreateAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The lookup order decides which id is reported. If both email and password are absent, the
    // block exits while id still holds R.id.email, so only email appears in the message.
    missingId: {
      id = R.id.btn_have_account;
      // findChildViewById infers its type from this assignment, so a view that has the right id
      // but a different class fails with ClassCastException here, not with the missing-view error.
      RichTextView btnHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveAccount == null) {
        break missingId;
      }

      id = R.id.btn_register;
      RichTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.email;
      RichEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.license_layout;
      LinearLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.native_lang;
      StyledSpinner nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.native_lang_text;
      RichTextView nativeLangText = ViewBindings.findChildViewById(rootView, id);
      if (nativeLangText == null) {
        break missingId;
      }

      id = R.id.password;
      RichEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.text_license_agreement_row_1;
      RichTextView textLicenseAgreementRow1 = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseAgreementRow1 == null) {
        break missingId;
      }

      id = R.id.text_license_agreement_row_2;
      RichTextView textLicenseAgreementRow2 = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseAgreementRow2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new UiCreateAccountBinding((RelativeLayout) rootView, btnHaveAccount, btnRegister,
          email, licenseLayout, nativeLang, nativeLangText, password, textLicenseAgreementRow1,
          textLicenseAgreementRow2);
    }
    // getResourceName maps the numeric id back to its full resource name (package:type/entry), so
    // the message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
