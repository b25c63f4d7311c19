/*
 * Binds the v_progress_map_user_level_chameleon_item layout: a ConstraintLayout root with a Lottie
 * animation view and a title TextView, both required. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates the layout and passes the root to bind. bind
 * resolves both children by id in a fixed order and either returns the binding or throws.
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

public final class VProgressMapUserLevelChameleonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imagePreIntermediate;

  @NonNull
  public final TextView textLevelTitle;

  private VProgressMapUserLevelChameleonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imagePreIntermediate, @NonNull TextView textLevelTitle) {
    this.rootView = rootView;
    this.imagePreIntermediate = imagePreIntermediate;
    this.textLevelTitle = textLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapUserLevelChameleonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the inflated root, and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapUserLevelChameleonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_map_user_level_chameleon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapUserLevelChameleonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The animation view is checked before the title, so if both ids are absent the exception
      // names imagePreIntermediate, not textLevelTitle.
      LottieAnimationView imagePreIntermediate = ViewBindings.findChildViewById(rootView, R.id.imagePreIntermediate);
      if (imagePreIntermediate == null) {
        id = R.id.imagePreIntermediate;
        break missingId;
      }
      TextView textLevelTitle = ViewBindings.findChildViewById(rootView, R.id.textLevelTitle);
      if (textLevelTitle == null) {
        id = R.id.textLevelTitle;
        break missingId;
      }
      // Only reached when both lookups succeeded; the cast still requires a ConstraintLayout root.
      return new VProgressMapUserLevelChameleonItemBinding((ConstraintLayout) rootView,
          imagePreIntermediate, textLevelTitle);
    }
    // A missing title, for example, produces a message ending in ":id/textLevelTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
