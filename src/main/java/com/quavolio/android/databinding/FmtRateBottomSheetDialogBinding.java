/*
 * Binds the fmt_rate_bottom_sheet_dialog layout, rooted in a CoordinatorLayout, to seven typed
 * views: an image view, two image buttons, three text views and a plain divider view. inflate
 * builds the tree and passes it to bind, which checks each id in a fixed order and throws on the
 * first one missing. The private constructor runs only after all seven were found, so every public
 * field is non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtRateBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCloseDialog;

  @NonNull
  public final AppCompatImageButton buttonDislike;

  @NonNull
  public final AppCompatImageButton buttonLike;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textDislike;

  @NonNull
  public final TextView textLike;

  /**
   * Typed as plain View, so any widget carrying the viewDivider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private FmtRateBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonCloseDialog,
      @NonNull AppCompatImageButton buttonDislike,
      @NonNull AppCompatImageButton buttonLike, @NonNull TextView textAbout,
      @NonNull TextView textDislike, @NonNull TextView textLike, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.textAbout = textAbout;
    this.textDislike = textDislike;
    this.textLike = textLike;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtRateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtRateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the step below so
    // bind receives the CoordinatorLayout root itself.
    View root = inflater.inflate(R.layout.fmt_rate_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtRateBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids here are camelCase resource names. The lookups run through the close icon, dislike,
    // like, the three texts and then the divider. The first null jumps to the throw below with id
    // naming it.
    missingId: {
      id = R.id.buttonCloseDialog;
      // If a view with this id exists but is not an AppCompatImageView, the assignment's implicit
      // cast throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.buttonDislike;
      AppCompatImageButton buttonDislike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDislike == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      AppCompatImageButton buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.textAbout;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textDislike;
      TextView textDislike = ViewBindings.findChildViewById(rootView, id);
      if (textDislike == null) {
        break missingId;
      }

      id = R.id.textLike;
      TextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The CoordinatorLayout cast holds only if the layout root is that class; otherwise
      // ClassCastException follows the successful lookups.
      return new FmtRateBottomSheetDialogBinding((CoordinatorLayout) rootView, buttonCloseDialog,
          buttonDislike, buttonLike, textAbout, textDislike, textLike, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
