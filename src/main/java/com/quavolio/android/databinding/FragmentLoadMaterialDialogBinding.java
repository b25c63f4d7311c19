/*
 * Gives typed access to the eleven child views of the fragment_load_material_dialog layout under a
 * ConstraintLayout root. These are a barrier, cancel and load buttons, an image, a seek bar,
 * several text views, two Space views and a percent text. inflate creates the tree and hands the
 * root to bind. bind looks up each child in declaration order, builds the binding only when all
 * are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentLoadMaterialDialogBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot, which narrows ViewBinding's View result to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final ImageView imageJungleTitle;

  @NonNull
  public final AppCompatSeekBar seekBarDownload;

  @NonNull
  public final TextView textJungleUpdatedTitle;

  @NonNull
  public final TextView textLoadMaterialTitle;

  @NonNull
  public final Space textLoadMaterialTitleSpace;

  @NonNull
  public final TextView textLoadingError;

  @NonNull
  public final Space textLoadingErrorSpace;

  @NonNull
  public final AppCompatTextView textProgressPercent;

  private FragmentLoadMaterialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnLoad, @NonNull ImageView imageJungleTitle,
      @NonNull AppCompatSeekBar seekBarDownload, @NonNull TextView textJungleUpdatedTitle,
      @NonNull TextView textLoadMaterialTitle, @NonNull Space textLoadMaterialTitleSpace,
      @NonNull TextView textLoadingError, @NonNull Space textLoadingErrorSpace,
      @NonNull AppCompatTextView textProgressPercent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnLoad = btnLoad;
    this.imageJungleTitle = imageJungleTitle;
    this.seekBarDownload = seekBarDownload;
    this.textJungleUpdatedTitle = textJungleUpdatedTitle;
    this.textLoadMaterialTitle = textLoadMaterialTitle;
    this.textLoadMaterialTitleSpace = textLoadMaterialTitleSpace;
    this.textLoadingError = textLoadingError;
    this.textLoadingErrorSpace = textLoadingErrorSpace;
    this.textProgressPercent = textProgressPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which is
    // what bind needs, while parent still shapes the layout params. Attachment is then manual, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_load_material_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadMaterialDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper that is itself a View, so it is found by the same
      // ID lookup as the other children.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      AppCompatButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.imageJungleTitle;
      ImageView imageJungleTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageJungleTitle == null) {
        break missingId;
      }

      id = R.id.seekBarDownload;
      AppCompatSeekBar seekBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDownload == null) {
        break missingId;
      }

      id = R.id.textJungleUpdatedTitle;
      TextView textJungleUpdatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJungleUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.textLoadMaterialTitle;
      TextView textLoadMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMaterialTitle == null) {
        break missingId;
      }

      // Both Space views are required too. A layout that drops one makes bind throw, even though a
      // Space draws nothing.
      id = R.id.textLoadMaterialTitleSpace;
      Space textLoadMaterialTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMaterialTitleSpace == null) {
        break missingId;
      }

      id = R.id.textLoadingError;
      TextView textLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingError == null) {
        break missingId;
      }

      id = R.id.textLoadingErrorSpace;
      Space textLoadingErrorSpace = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingErrorSpace == null) {
        break missingId;
      }

      // This is the eleventh and last lookup; the constructor below is reached only when none of
      // the eleven returned null.
      id = R.id.textProgressPercent;
      AppCompatTextView textProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (textProgressPercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of that, and it runs
      // after all child lookups.
      return new FragmentLoadMaterialDialogBinding((ConstraintLayout) rootView, barrier, btnCancel,
          btnLoad, imageJungleTitle, seekBarDownload, textJungleUpdatedTitle, textLoadMaterialTitle,
          textLoadMaterialTitleSpace, textLoadingError, textLoadingErrorSpace, textProgressPercent);
    }
    // id holds the ID whose lookup failed. For example, if btnLoad is missing, the first two
    // lookups pass, the third breaks, and the message ends with btnLoad's resource name in
    // package:id/btnLoad form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
