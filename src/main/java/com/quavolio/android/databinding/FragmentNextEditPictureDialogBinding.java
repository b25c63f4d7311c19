/*
 * Wraps the fragment_next_edit_picture_dialog layout, holding its two required text views as
 * fields. inflate parses the layout and passes the root to bind. bind finds both children by id
 * and throws, naming the missing one, if either is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentNextEditPictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deletePicture;

  @NonNull
  public final AppCompatTextView fromGallery;

  private FragmentNextEditPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deletePicture, @NonNull AppCompatTextView fromGallery) {
    this.rootView = rootView;
    this.deletePicture = deletePicture;
    this.fromGallery = fromGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextEditPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextEditPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so the returned view is the layout root; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_next_edit_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextEditPictureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_picture;
      // Checked before from_gallery, so if both views are missing only delete_picture is reported.
      AppCompatTextView deletePicture = ViewBindings.findChildViewById(rootView, id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      AppCompatTextView fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentNextEditPictureDialogBinding((ConstraintLayout) rootView, deletePicture,
          fromGallery);
    }
    // Reached only through a break; id then holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
