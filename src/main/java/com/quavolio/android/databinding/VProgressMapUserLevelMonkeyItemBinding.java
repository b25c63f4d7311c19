/*
 * Binds the v_progress_map_user_level_monkey_item layout, a ConstraintLayout root with the
 * imageMonkey animation view and a title TextView. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves imageMonkey before textLevelTitle. A null lookup
 * stops the search and becomes a NullPointerException naming that id; otherwise all three
 * references are stored in the binding.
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

public final class VProgressMapUserLevelMonkeyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageMonkey;

  @NonNull
  public final TextView textLevelTitle;

  private VProgressMapUserLevelMonkeyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageMonkey, @NonNull TextView textLevelTitle) {
    this.rootView = rootView;
    this.imageMonkey = imageMonkey;
    this.textLevelTitle = textLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapUserLevelMonkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapUserLevelMonkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the explicit addView below does the attaching
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.v_progress_map_user_level_monkey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapUserLevelMonkeyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LottieAnimationView imageMonkey = ViewBindings.findChildViewById(rootView, R.id.imageMonkey);
      if (imageMonkey == null) {
        id = R.id.imageMonkey;
        break missingId;
      }
      // Checked only after imageMonkey was found, so this branch reports a layout that has the
      // animation but not the title.
      TextView textLevelTitle = ViewBindings.findChildViewById(rootView, R.id.textLevelTitle);
      if (textLevelTitle == null) {
        id = R.id.textLevelTitle;
        break missingId;
      }
      // Both views exist at this point; the root must still be a ConstraintLayout for the cast to
      // succeed.
      return new VProgressMapUserLevelMonkeyItemBinding((ConstraintLayout) rootView, imageMonkey,
          textLevelTitle);
    }
    // Produces a full resource name such as one ending in ":id/imageMonkey" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
