/*
 * Binds the tv_item_level layout, holding its ConstraintLayout root plus one label and one image
 * found by id. inflate builds the tree and calls bind. bind returns a holder only when both
 * children exist, and otherwise throws naming the missing one.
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

public final class TvItemLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a view with this id that is not a TextView makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView btnLevel;

  @NonNull
  public final ImageView imgLevel;

  private TvItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLevel,
      @NonNull ImageView imgLevel) {
    this.rootView = rootView;
    this.btnLevel = btnLevel;
    this.imgLevel = imgLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that its own root comes back; the parent, which must be non-null when
    // attachToParent is true, only supplies layout params until addView.
    View root = inflater.inflate(R.layout.tv_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // btnLevel is checked before imgLevel, so if both are absent the message names btnLevel.
    missingId: {
      id = R.id.btnLevel;
      TextView btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      return new TvItemLevelBinding((ConstraintLayout) rootView, btnLevel, imgLevel);
    }
    // id still holds the lookup that failed, and it is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
