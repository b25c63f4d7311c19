/*
 * Binds the fmt_profile_settings layout, whose root is a NestedScrollView, exposing two text
 * views, a marker view, a loader and a nested binding for the included user-data block. inflate
 * builds the tree and hands it to bind; bind resolves each id in turn, wraps the user-data view
 * with ViewProfileUserDataBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView devMarkerUrl;

  /**
   * Typed as plain View, so a view of any class under this id is accepted without a cast.
   */
  @NonNull
  public final View devMarkerView;

  @NonNull
  public final TextView devPushToken;

  @NonNull
  public final LeoPreLoader progressBarProfile;

  /**
   * A nested binding for the included user-data block rather than a view; that block's views are
   * read through it.
   */
  @NonNull
  public final ViewProfileUserDataBinding userDataView;

  private FmtProfileSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView devMarkerUrl, @NonNull View devMarkerView, @NonNull TextView devPushToken,
      @NonNull LeoPreLoader progressBarProfile,
      @NonNull ViewProfileUserDataBinding userDataView) {
    this.rootView = rootView;
    this.devMarkerUrl = devMarkerUrl;
    this.devMarkerView = devMarkerView;
    this.devPushToken = devPushToken;
    this.progressBarProfile = progressBarProfile;
    this.userDataView = userDataView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so bind sees the layout root; when true, parent has to be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fmt_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.devMarkerUrl;
      TextView devMarkerUrl = ViewBindings.findChildViewById(rootView, id);
      if (devMarkerUrl == null) {
        break missingId;
      }

      id = R.id.devMarkerView;
      View devMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (devMarkerView == null) {
        break missingId;
      }

      id = R.id.devPushToken;
      TextView devPushToken = ViewBindings.findChildViewById(rootView, id);
      if (devPushToken == null) {
        break missingId;
      }

      id = R.id.progressBarProfile;
      LeoPreLoader progressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile == null) {
        break missingId;
      }

      id = R.id.user_data_view;
      // Note the snake-case id user_data_view among camel-case neighbours; the view found here is
      // passed to ViewProfileUserDataBinding.bind to build the nested binding stored in
      // userDataView.
      View userDataView = ViewBindings.findChildViewById(rootView, id);
      if (userDataView == null) {
        break missingId;
      }
      ViewProfileUserDataBinding binding_userDataView = ViewProfileUserDataBinding.bind(userDataView);

      // The cast of rootView to NestedScrollView throws ClassCastException if the root has another
      // type; devMarkerView is stored exactly as found.
      return new FmtProfileSettingsBinding((NestedScrollView) rootView, devMarkerUrl, devMarkerView,
          devPushToken, progressBarProfile, binding_userDataView);
    }
    // id holds whichever lookup failed first, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
