/*
 * Binds the v_progress_promise_dialog_buttons layout, a LinearLayout root holding three required
 * AppCompatButtons for cancelling, getting and updating. inflate creates and optionally attaches
 * the tree, then calls bind. bind finds the buttons in the order cancel, get, update. It returns a
 * binding only if all three exist, and otherwise throws with the id of the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VProgressPromiseDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProgressCancelPromise;

  @NonNull
  public final AppCompatButton btnProgressGetPromise;

  @NonNull
  public final AppCompatButton btnProgressUpdatePromise;

  /**
   * The button order of the parameters matches the order bind finds them in, so the three buttons
   * must not be swapped when passed in.
   */
  private VProgressPromiseDialogButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProgressCancelPromise,
      @NonNull AppCompatButton btnProgressGetPromise,
      @NonNull AppCompatButton btnProgressUpdatePromise) {
    this.rootView = rootView;
    this.btnProgressCancelPromise = btnProgressCancelPromise;
    this.btnProgressGetPromise = btnProgressGetPromise;
    this.btnProgressUpdatePromise = btnProgressUpdatePromise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressPromiseDialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressPromiseDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_progress_promise_dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressPromiseDialogButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cancel button is looked up first; if it and the others are absent, only
      // btnProgressCancelPromise appears in the error.
      AppCompatButton btnProgressCancelPromise = ViewBindings.findChildViewById(rootView, R.id.btnProgressCancelPromise);
      if (btnProgressCancelPromise == null) {
        id = R.id.btnProgressCancelPromise;
        break missingId;
      }
      AppCompatButton btnProgressGetPromise = ViewBindings.findChildViewById(rootView, R.id.btnProgressGetPromise);
      if (btnProgressGetPromise == null) {
        id = R.id.btnProgressGetPromise;
        break missingId;
      }
      // Reached only when the cancel and get buttons were both found.
      AppCompatButton btnProgressUpdatePromise = ViewBindings.findChildViewById(rootView, R.id.btnProgressUpdatePromise);
      if (btnProgressUpdatePromise == null) {
        id = R.id.btnProgressUpdatePromise;
        break missingId;
      }
      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the progress
      // map item bindings.
      return new VProgressPromiseDialogButtonsBinding((LinearLayout) rootView,
          btnProgressCancelPromise, btnProgressGetPromise, btnProgressUpdatePromise);
    }
    // For a layout lacking the update button, the message ends in ":id/btnProgressUpdatePromise".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
