/*
 * Binds the support-request confirmation dialog layout, a ConstraintLayout root holding a
 * check-mark image and a title text view. inflate builds
 * R.layout.fragment_leo_send_support_request_dialog and passes the tree to bind. bind looks up
 * both views and either returns them in a binding or throws if either is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentLeoSendSupportRequestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDialogCheckMark;

  @NonNull
  public final TextView requestDialogTitle;

  private FragmentLeoSendSupportRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDialogCheckMark, @NonNull TextView requestDialogTitle) {
    this.rootView = rootView;
    this.imageDialogCheckMark = imageDialogCheckMark;
    this.requestDialogTitle = requestDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoSendSupportRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is never told to attach, so the view
   * it returns is the layout root that bind expects, and attaching happens afterwards through
   * addView.
   */
  @NonNull
  public static FragmentLeoSendSupportRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leo_send_support_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoSendSupportRequestDialogBinding bind(@NonNull View rootView) {
    int id;
    // The check mark is looked up before the title, so if both are missing the error names
    // imageDialogCheckMark.
    missingId: {
      id = R.id.imageDialogCheckMark;
      AppCompatImageView imageDialogCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogCheckMark == null) {
        break missingId;
      }

      id = R.id.requestDialogTitle;
      TextView requestDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when both children were found.
      return new FragmentLeoSendSupportRequestDialogBinding((ConstraintLayout) rootView,
          imageDialogCheckMark, requestDialogTitle);
    }
    // id still holds the ID of the lookup that failed, and its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
