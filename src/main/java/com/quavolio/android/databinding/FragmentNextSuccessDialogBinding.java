/*
 * Wraps the fragment_next_success_dialog layout, holding its check-mark image and title text as
 * fields. inflate parses the layout and passes the root to bind. bind finds both children by id
 * and builds the object only when both are present, otherwise it throws naming the first one
 * missing.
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

public final class FragmentNextSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDialogCheckMark;

  @NonNull
  public final TextView requestDialogTitle;

  private FragmentNextSuccessDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNextSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_next_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageDialogCheckMark;
      // Checked before requestDialogTitle, so when both are missing the exception names
      // imageDialogCheckMark.
      AppCompatImageView imageDialogCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogCheckMark == null) {
        break missingId;
      }

      id = R.id.requestDialogTitle;
      TextView requestDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestDialogTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentNextSuccessDialogBinding((ConstraintLayout) rootView, imageDialogCheckMark,
          requestDialogTitle);
    }
    // Reached only through a break. For example, with the image found but the title missing, id is
    // R.id.requestDialogTitle and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
