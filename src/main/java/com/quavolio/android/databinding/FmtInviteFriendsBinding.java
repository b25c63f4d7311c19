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
import com.quavolio.android.widget.RichTextView;

/**
 * Binding for R.layout.fmt_invite_friends, with a ScrollView root, an invite button and two
 * required text views.
 */
public final class FmtInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextButton btnInvite;

  @NonNull
  public final RichTextView textPrimary;

  @NonNull
  public final RichTextView textSecondary;

  private FmtInviteFriendsBinding(@NonNull ScrollView rootView, @NonNull RichTextButton btnInvite,
      @NonNull RichTextView textPrimary, @NonNull RichTextView textSecondary) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, below, and only on request. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fmt_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_invite, text_primary, then text_secondary. The exception names the first
    // missing one.
    missingId: {
      id = R.id.btn_invite;
      RichTextButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.text_primary;
      RichTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      RichTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ScrollView.
      return new FmtInviteFriendsBinding((ScrollView) rootView, btnInvite, textPrimary,
          textSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
