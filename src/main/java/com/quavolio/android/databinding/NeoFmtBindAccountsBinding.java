/*
 * Binds an account-binding form layout, a ConstraintLayout root with two buttons, email and
 * password EditTexts and a description text, to typed fields. Both inflate methods inflate the
 * layout detached and then call bind, which resolves the five children by id in a fixed order and
 * stops at the first absent one with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoFmtBindAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBindAccounts;

  @NonNull
  public final Button buttonBindAccountsPassword;

  @NonNull
  public final EditText inputedittxtBindAccountEmail;

  @NonNull
  public final EditText inputedittxtBindAccountPassword;

  @NonNull
  public final TextView textviewDescriptionBindAccounts;

  /**
   * Private, so instances come only from bind, with every field already checked non-null.
   */
  private NeoFmtBindAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBindAccounts, @NonNull Button buttonBindAccountsPassword,
      @NonNull EditText inputedittxtBindAccountEmail,
      @NonNull EditText inputedittxtBindAccountPassword,
      @NonNull TextView textviewDescriptionBindAccounts) {
    this.rootView = rootView;
    this.buttonBindAccounts = buttonBindAccounts;
    this.buttonBindAccountsPassword = buttonBindAccountsPassword;
    this.inputedittxtBindAccountEmail = inputedittxtBindAccountEmail;
    this.inputedittxtBindAccountPassword = inputedittxtBindAccountPassword;
    this.textviewDescriptionBindAccounts = textviewDescriptionBindAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtBindAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtBindAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true requires a non-null parent,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.neo_fmt_bind_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtBindAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first writes its id, so a break leaves id on the view that was missing; ids are
    // snake case here, for example button_bind_accounts feeds the field buttonBindAccounts.
    missingId: {
      id = R.id.button_bind_accounts;
      Button buttonBindAccounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonBindAccounts == null) {
        break missingId;
      }

      id = R.id.button_bind_accounts_password;
      Button buttonBindAccountsPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonBindAccountsPassword == null) {
        break missingId;
      }

      id = R.id.inputedittxt_bind_account_email;
      EditText inputedittxtBindAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtBindAccountEmail == null) {
        break missingId;
      }

      id = R.id.inputedittxt_bind_account_password;
      EditText inputedittxtBindAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputedittxtBindAccountPassword == null) {
        break missingId;
      }

      id = R.id.textviewDescriptionBindAccounts;
      TextView textviewDescriptionBindAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescriptionBindAccounts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NeoFmtBindAccountsBinding((ConstraintLayout) rootView, buttonBindAccounts,
          buttonBindAccountsPassword, inputedittxtBindAccountEmail,
          inputedittxtBindAccountPassword, textviewDescriptionBindAccounts);
    }
    // For example, if both buttons and the email field are found but
    // inputedittxt_bind_account_password is not, id holds that id, and its resource name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
