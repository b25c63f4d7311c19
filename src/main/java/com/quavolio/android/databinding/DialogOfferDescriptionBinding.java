/*
 * Binds the offer description dialog layout, whose root is a ConstraintLayout, to typed fields for
 * its close button, product image, title and description text. The container field is the root
 * itself. inflate builds the tree and always passes its root to bind, which resolves the three
 * other children by id in a fixed order. A layout missing any of them makes bind throw rather than
 * return a partial binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogOfferDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseDialog;

  /**
   * Same object as rootView and getRoot(), since bind fills both from the one root view; it is not
   * a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgOfferProductImage;

  @NonNull
  public final AppCompatTextView txtOfferContentDescr;

  @NonNull
  public final AppCompatTextView txtOfferTitleName;

  /**
   * Only bind calls this, after confirming each looked-up child is non-null.
   */
  private DialogOfferDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCloseDialog, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgOfferProductImage,
      @NonNull AppCompatTextView txtOfferContentDescr,
      @NonNull AppCompatTextView txtOfferTitleName) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.container = container;
    this.imgOfferProductImage = imgOfferProductImage;
    this.txtOfferContentDescr = txtOfferContentDescr;
    this.txtOfferTitleName = txtOfferTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts to
    // ConstraintLayout; attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.dialog_offer_description, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btnCloseDialog;
      AppCompatButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, after btnCloseDialog has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgOfferProductImage;
      AppCompatImageView imgOfferProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferProductImage == null) {
        break missingId;
      }

      id = R.id.txtOfferContentDescr;
      AppCompatTextView txtOfferContentDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferContentDescr == null) {
        break missingId;
      }

      id = R.id.txtOfferTitleName;
      AppCompatTextView txtOfferTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTitleName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, leaving it and container pointing at the same
      // instance.
      return new DialogOfferDescriptionBinding((ConstraintLayout) rootView, btnCloseDialog,
          container, imgOfferProductImage, txtOfferContentDescr, txtOfferTitleName);
    }
    // Example: if txtOfferContentDescr is missing, btnCloseDialog and imgOfferProductImage are
    // found, the break happens with id set to R.id.txtOfferContentDescr, and the message ends with
    // id/txtOfferContentDescr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
