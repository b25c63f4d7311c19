/*
 * Binds the views of the fmt_restore_password layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by ID in a fixed order and either returns a populated binding
 * or throws NullPointerException naming the first ID that was not found. The binding holds no
 * state beyond the root and its four child references, all set once in the private constructor.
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
import com.quavolio.android.widget.RichTextView;

public final class FmtRestorePasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final EditText email;

  @NonNull
  public final RichTextView textviewLabelForgotPassword;

  @NonNull
  public final TextView title;

  private FmtRestorePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRestore,
      @NonNull EditText email, @NonNull RichTextView textviewLabelForgotPassword,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.email = email;
    this.textviewLabelForgotPassword = textviewLabelForgotPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FmtRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be generated for the root, but attachment is
    // left out so inflate returns the root itself rather than the parent; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fmt_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRestorePasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.textview_label_forgot_password;
      RichTextView textviewLabelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabelForgotPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FmtRestorePasswordBinding((ConstraintLayout) rootView, btnRestore, email,
          textviewLabelForgotPassword, title);
    }
    // Reached only via break, with id holding the first lookup that failed, e.g. a missing email
    // gives "Missing required view with ID: com.quavolio.android:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
