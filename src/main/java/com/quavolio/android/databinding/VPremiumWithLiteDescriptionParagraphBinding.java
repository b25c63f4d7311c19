/*
 * Binds a paragraph layout, rooted at a ConstraintLayout, to an ImageView and a TextView. Inflate
 * builds the views detached, optionally attaches the root to parent, and hands it to bind. Bind
 * requires both children by id and otherwise throws a NullPointerException with the resource name
 * of the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VPremiumWithLiteDescriptionParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageParagraph;

  @NonNull
  public final TextView textParagraph;

  private VPremiumWithLiteDescriptionParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageParagraph, @NonNull TextView textParagraph) {
    this.rootView = rootView;
    this.imageParagraph = imageParagraph;
    this.textParagraph = textParagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPremiumWithLiteDescriptionParagraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteDescriptionParagraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params for parent, while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.v_premium_with_lite_description_paragraph, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteDescriptionParagraphBinding bind(@NonNull View rootView) {
    // If imageParagraph is found but textParagraph is not, the break leaves id at
    // R.id.textParagraph, and that is the name reported.
    int id;
    missingId: {
      id = R.id.imageParagraph;
      ImageView imageParagraph = ViewBindings.findChildViewById(rootView, id);
      if (imageParagraph == null) {
        break missingId;
      }

      id = R.id.textParagraph;
      TextView textParagraph = ViewBindings.findChildViewById(rootView, id);
      if (textParagraph == null) {
        break missingId;
      }

      // Reached only with both children non-null. The root must be a ConstraintLayout.
      return new VPremiumWithLiteDescriptionParagraphBinding((ConstraintLayout) rootView,
          imageParagraph, textParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
