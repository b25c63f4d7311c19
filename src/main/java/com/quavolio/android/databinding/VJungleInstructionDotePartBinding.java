/*
 * Binds the v_jungle_instruction_dote_part layout, whose LinearLayout root holds two image views.
 * inflate builds the tree and delegates to bind, which requires both image ids to be present and a
 * LinearLayout at the root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleInstructionDotePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDoteFirstPage;

  @NonNull
  public final AppCompatImageView btnDoteSecondPage;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerJungleDotePart;

  private VJungleInstructionDotePartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDoteFirstPage,
      @NonNull AppCompatImageView btnDoteSecondPage,
      @NonNull LinearLayout containerJungleDotePart) {
    this.rootView = rootView;
    this.btnDoteFirstPage = btnDoteFirstPage;
    this.btnDoteSecondPage = btnDoteSecondPage;
    this.containerJungleDotePart = containerJungleDotePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleInstructionDotePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleInstructionDotePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // inflated layout; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.v_jungle_instruction_dote_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleInstructionDotePartBinding bind(@NonNull View rootView) {
    int id;
    // btnDoteFirstPage is checked before btnDoteSecondPage, so when both are absent the exception
    // names the first one.
    missingId: {
      id = R.id.btnDoteFirstPage;
      AppCompatImageView btnDoteFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (btnDoteFirstPage == null) {
        break missingId;
      }

      id = R.id.btnDoteSecondPage;
      AppCompatImageView btnDoteSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (btnDoteSecondPage == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      LinearLayout containerJungleDotePart = (LinearLayout) rootView;

      return new VJungleInstructionDotePartBinding((LinearLayout) rootView, btnDoteFirstPage,
          btnDoteSecondPage, containerJungleDotePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
