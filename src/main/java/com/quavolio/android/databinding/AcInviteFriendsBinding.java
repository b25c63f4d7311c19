/*
 * Binds the ac_invite_friends layout, whose LinearLayout root exposes no children by id, so the
 * binding holds only the root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcInviteFriendsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInviteFriendsBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; the cast below still throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcInviteFriendsBinding((LinearLayout) rootView);
  }
}
