/*
 * Binds the ui_login_email layout, exposing its two RichTextButtons, btnIHaveAccount and
 * btnNewUser, as final fields. Inflating goes through bind, which checks that both buttons exist
 * before the private constructor runs, so a returned binding never holds a null field.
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

public final class UiLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnIHaveAccount;

  @NonNull
  public final RichTextButton btnNewUser;

  private UiLoginEmailBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnIHaveAccount, @NonNull RichTextButton btnNewUser) {
    this.rootView = rootView;
    this.btnIHaveAccount = btnIHaveAccount;
    this.btnNewUser = btnNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view as
    // the layout root, and the manual addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginEmailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // btn_i_have_account is checked before btn_new_user. If both are missing, only the first is
    // named in the exception, since the block exits on the first null.
    missingId: {
      id = R.id.btn_i_have_account;
      RichTextButton btnIHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnIHaveAccount == null) {
        break missingId;
      }

      id = R.id.btn_new_user;
      RichTextButton btnNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnNewUser == null) {
        break missingId;
      }

      return new UiLoginEmailBinding((LinearLayout) rootView, btnIHaveAccount, btnNewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
