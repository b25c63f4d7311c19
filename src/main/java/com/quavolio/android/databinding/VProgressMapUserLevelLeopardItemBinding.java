/*
 * Binds the v_progress_map_user_level_leopard_item layout, which has a ConstraintLayout root, a
 * required Lottie animation view and a required title TextView. inflate creates the view tree,
 * optionally attaches it, then calls bind. bind checks the animation view first and the title
 * second. The first id that is not found is turned into a NullPointerException carrying its
 * resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;

public final class VProgressMapUserLevelLeopardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageAdvanced;

  @NonNull
  public final TextView textLevelTitle;

  private VProgressMapUserLevelLeopardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageAdvanced, @NonNull TextView textLevelTitle) {
    this.rootView = rootView;
    this.imageAdvanced = imageAdvanced;
    this.textLevelTitle = textLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapUserLevelLeopardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapUserLevelLeopardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens in the next
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_progress_map_user_level_leopard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapUserLevelLeopardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this lookup returns null, the title is never searched for, so only the first missing id
      // is reported.
      LottieAnimationView imageAdvanced = ViewBindings.findChildViewById(rootView, R.id.imageAdvanced);
      if (imageAdvanced == null) {
        id = R.id.imageAdvanced;
        break missingId;
      }
      TextView textLevelTitle = ViewBindings.findChildViewById(rootView, R.id.textLevelTitle);
      if (textLevelTitle == null) {
        id = R.id.textLevelTitle;
        break missingId;
      }
      // Reaching this point means both views were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new VProgressMapUserLevelLeopardItemBinding((ConstraintLayout) rootView,
          imageAdvanced, textLevelTitle);
    }
    // Turns the numeric id back into its full name, for example a name ending in
    // ":id/imageAdvanced".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
