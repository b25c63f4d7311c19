/*
 * Inflates or wraps the fmt_voice_settings_bottom_sheet_dialog layout and exposes its FrameLayout
 * root plus the close button, content container, loader and voice list. inflate always routes
 * through bind, which finds the four children by id in turn; the first one absent stops the
 * search, and its resource name goes into a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.view.LeoPreLoader;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fmt_voice_settings_bottom_sheet_dialog: a FrameLayout root and the views the screen reads.
 */
public final class FmtVoiceSettingsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCloseDialog;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LeoPreLoader progressBarProfile;

  @NonNull
  public final RecyclerView recyclerVoiceList;

  private FmtVoiceSettingsBottomSheetDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView buttonCloseDialog, @NonNull LinearLayout content, @NonNull LeoPreLoader progressBarProfile, @NonNull RecyclerView recyclerVoiceList) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.content = content;
    this.progressBarProfile = progressBarProfile;
    this.recyclerVoiceList = recyclerVoiceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtVoiceSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtVoiceSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fmt_voice_settings_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtVoiceSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id set to the view just searched for,
    // skipping the constructor.
    missingId: {
      id = R.id.buttonCloseDialog;
      AppCompatImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBarProfile;
      LeoPreLoader progressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile == null) {
        break missingId;
      }

      id = R.id.recycler_voice_list;
      RecyclerView recyclerVoiceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoiceList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a FrameLayout.
      return new FmtVoiceSettingsBottomSheetDialogBinding((FrameLayout) rootView, buttonCloseDialog, content, progressBarProfile, recyclerVoiceList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // the id of recycler_voice_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
