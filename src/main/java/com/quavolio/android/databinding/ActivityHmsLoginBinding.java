/*
 * Binds the HMS login activity layout, exposing its ConstraintLayout root and a LeoPreLoader.
 * inflate creates the tree and passes it to bind, which requires the child with id loadingBar and
 * throws a NullPointerException naming it when it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ActivityHmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  private ActivityHmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; a true attachToParent then calls addView
    // on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_hms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHmsLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id stays R.id.loadingBar and the exception
      // message names that resource.
      id = R.id.loadingBar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a ConstraintLayout or
      // ClassCastException is thrown.
      return new ActivityHmsLoginBinding((ConstraintLayout) rootView, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
