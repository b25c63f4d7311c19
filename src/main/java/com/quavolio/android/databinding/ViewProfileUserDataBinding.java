/*
 * Binds the five views of the view_profile_user_data layout, whose root must be a
 * ConstraintLayout: a user photo, a change-photo image, an edit image button, and email and
 * initials text views. Both inflate overloads inflate the layout detached, attach it to a parent
 * only when asked, and then pass its root to bind. bind can also be called directly on a view that
 * already holds this layout. It resolves every id before it builds the binding and throws on the
 * first one that is missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewProfileUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSettingsChangePhoto;

  @NonNull
  public final AppCompatImageButton btnSettingsEdit;

  @NonNull
  public final AppCompatImageView imgSettingsUserPhoto;

  @NonNull
  public final AppCompatTextView txtSettingsEmail;

  @NonNull
  public final AppCompatTextView txtSettingsUserInitials;

  private ViewProfileUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSettingsChangePhoto,
      @NonNull AppCompatImageButton btnSettingsEdit,
      @NonNull AppCompatImageView imgSettingsUserPhoto,
      @NonNull AppCompatTextView txtSettingsEmail,
      @NonNull AppCompatTextView txtSettingsUserInitials) {
    this.rootView = rootView;
    this.btnSettingsChangePhoto = btnSettingsChangePhoto;
    this.btnSettingsEdit = btnSettingsEdit;
    this.imgSettingsUserPhoto = imgSettingsUserPhoto;
    this.txtSettingsEmail = txtSettingsEmail;
    this.txtSettingsUserInitials = txtSettingsUserInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, if given, only supplies layout params and root
    // stays the layout's own view; attaching happens below so bind receives that view and not
    // parent.
    View root = inflater.inflate(R.layout.view_profile_user_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUserDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSettingsChangePhoto;
      AppCompatImageView btnSettingsChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsChangePhoto == null) {
        break missingId;
      }

      id = R.id.btnSettingsEdit;
      AppCompatImageButton btnSettingsEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsEdit == null) {
        break missingId;
      }

      id = R.id.imgSettingsUserPhoto;
      AppCompatImageView imgSettingsUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingsUserPhoto == null) {
        break missingId;
      }

      id = R.id.txtSettingsEmail;
      AppCompatTextView txtSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsEmail == null) {
        break missingId;
      }

      id = R.id.txtSettingsUserInitials;
      AppCompatTextView txtSettingsUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsUserInitials == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is called on the root of a different layout; it is reached only after all five
      // lookups succeed.
      return new ViewProfileUserDataBinding((ConstraintLayout) rootView, btnSettingsChangePhoto,
          btnSettingsEdit, imgSettingsUserPhoto, txtSettingsEmail, txtSettingsUserInitials);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
