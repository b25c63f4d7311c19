/*
 * Wraps the fmt_create_account_sw600dp layout and exposes just its ScrollView root, with no child
 * views bound. inflate creates the tree, and bind checks it for null and casts it to ScrollView.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtCreateAccountSw600dpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FmtCreateAccountSw600dpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtCreateAccountSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtCreateAccountSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attach is false; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_create_account_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtCreateAccountSw600dpBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FmtCreateAccountSw600dpBinding((ScrollView) rootView);
  }
}
