/*
 * Gives typed access to the v_bottomsheet_close_btn layout: a LinearLayout root with a close
 * ImageView and a divider View inside it. Both inflate overloads delegate to bind. bind resolves
 * the two children by id and reuses the root itself as the container field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VBottomsheetCloseBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCloseDialog;

  @NonNull
  public final LinearLayout containerCloseBtn;

  @NonNull
  public final View viewDivider;

  private VBottomsheetCloseBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonCloseDialog, @NonNull LinearLayout containerCloseBtn,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.containerCloseBtn = containerCloseBtn;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VBottomsheetCloseBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VBottomsheetCloseBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_bottomsheet_close_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VBottomsheetCloseBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.buttonCloseDialog;
      ImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up;
      // findChildViewById searches only the children of rootView and would not match the root's
      // own id. containerCloseBtn and getRoot therefore return the same object.
      LinearLayout containerCloseBtn = (LinearLayout) rootView;

      // viewDivider is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a LinearLayout has already
      // thrown ClassCastException at the earlier container cast.
      return new VBottomsheetCloseBtnBinding((LinearLayout) rootView, buttonCloseDialog,
          containerCloseBtn, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
