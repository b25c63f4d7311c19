/*
 * Binds the ui_auth layout, whose root is a LinearLayout, to an enter button, email and password
 * fields, and a forgot-password label, all found by id. inflate builds the tree from the resource
 * and passes the root to bind. bind returns a holder with all four children in final fields, or
 * throws naming the first one missing.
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
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class UiAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case; for example, btn_enter becomes btnEnter and
   * textview_label_forgot_password becomes textviewLabelForgotPassword.
   */
  @NonNull
  public final RichTextButton btnEnter;

  @NonNull
  public final RichEditText email;

  @NonNull
  public final RichEditText password;

  @NonNull
  public final RichTextView textviewLabelForgotPassword;

  /**
   * Private, so an instance exists only once bind has found every child.
   */
  private UiAuthBinding(@NonNull LinearLayout rootView, @NonNull RichTextButton btnEnter,
      @NonNull RichEditText email, @NonNull RichEditText password,
      @NonNull RichTextView textviewLabelForgotPassword) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.email = email;
    this.password = password;
    this.textviewLabelForgotPassword = textviewLabelForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned. A true attachToParent then
    // calls addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.ui_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Checks run as btn_enter, email, password, textview_label_forgot_password. If password and
    // the label are both missing, the block is left at password and only that id is reported.
    missingId: {
      id = R.id.btn_enter;
      RichTextButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.email;
      RichEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      RichEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textview_label_forgot_password;
      RichTextView textviewLabelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelForgotPassword == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed and throws ClassCastException for a root that is
      // not a LinearLayout.
      return new UiAuthBinding((LinearLayout) rootView, btnEnter, email, password,
          textviewLabelForgotPassword);
    }
    // id is the first id that was not found, given by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
