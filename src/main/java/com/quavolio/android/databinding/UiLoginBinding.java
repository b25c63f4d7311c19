/*
 * Gives typed access to the three login buttons of the ui_login layout. Both inflate overloads
 * build the view tree and hand it to bind, which finds each button by id and builds the binding
 * only when all three exist. bind also works on a tree inflated elsewhere. The references are
 * final and set once in the constructor.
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

public final class UiLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnEmailLogin;

  @NonNull
  public final RichTextButton btnFbLogin;

  @NonNull
  public final RichTextButton btnGplusLogin;

  private UiLoginBinding(@NonNull LinearLayout rootView, @NonNull RichTextButton btnEmailLogin,
      @NonNull RichTextButton btnFbLogin, @NonNull RichTextButton btnGplusLogin) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.btnFbLogin = btnFbLogin;
    this.btnGplusLogin = btnGplusLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent. parent only supplies layout params, and the add below is done by hand. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. For example, if
    // btn_fb_login is missing, id still holds R.id.btn_fb_login, so that name goes into the
    // exception.
    missingId: {
      id = R.id.btn_email_login;
      RichTextButton btnEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      id = R.id.btn_fb_login;
      RichTextButton btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btn_gplus_login;
      RichTextButton btnGplusLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGplusLogin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A tree whose top view is another type throws
      // ClassCastException here even though all buttons were found.
      return new UiLoginBinding((LinearLayout) rootView, btnEmailLogin, btnFbLogin, btnGplusLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
