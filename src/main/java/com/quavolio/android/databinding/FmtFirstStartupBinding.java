/*
 * Binds the fmt_first_startup layout to two Buttons and a LeoTalk view. The root is kept as a
 * plain View and never cast, so bind accepts a root of any view class. inflate produces the tree.
 * bind checks the three ids in turn and throws with the name of the first one it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.LeoTalk;

public final class FmtFirstStartupBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, so getRoot returns View and callers must cast it
   * themselves to use layout-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonFirstStartupLogin;

  @NonNull
  public final Button buttonFirstStartupRegister;

  @NonNull
  public final LeoTalk neoTalkWelcomeFirstStartup;

  private FmtFirstStartupBinding(@NonNull View rootView, @NonNull Button buttonFirstStartupLogin,
      @NonNull Button buttonFirstStartupRegister,
      @NonNull LeoTalk neoTalkWelcomeFirstStartup) {
    this.rootView = rootView;
    this.buttonFirstStartupLogin = buttonFirstStartupLogin;
    this.buttonFirstStartupRegister = buttonFirstStartupRegister;
    this.neoTalkWelcomeFirstStartup = neoTalkWelcomeFirstStartup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtFirstStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtFirstStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind inspects, not the
    // parent.
    View root = inflater.inflate(R.layout.fmt_first_startup, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtFirstStartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFirstStartupLogin;
      Button buttonFirstStartupLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstStartupLogin == null) {
        break missingId;
      }

      id = R.id.buttonFirstStartupRegister;
      Button buttonFirstStartupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstStartupRegister == null) {
        break missingId;
      }

      // Last of the three lookups; getting past it means all three views were non-null.
      id = R.id.neo_talk_welcome_first_startup;
      LeoTalk neoTalkWelcomeFirstStartup = ViewBindings.findChildViewById(rootView, id);
      if (neoTalkWelcomeFirstStartup == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this step cannot fail with ClassCastException on the
      // root.
      return new FmtFirstStartupBinding(rootView, buttonFirstStartupLogin, buttonFirstStartupRegister,
          neoTalkWelcomeFirstStartup);
    }
    // After a break, id is whichever of the three ids was assigned last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
