/*
 * Binds the item_education_level_select layout, a ConstraintLayout root holding a TextView, a
 * CheckBox and an AppCompatSeekBar. Inflate creates the view tree and passes it to bind. Bind
 * resolves the three children by resource ID and either returns a binding whose fields are all
 * non-null or throws naming the first absent child.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemEducationLevelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final CheckBox levelSelected;

  @NonNull
  public final AppCompatSeekBar progressLoader;

  /**
   * Only bind constructs instances, after each of the three children has been found.
   */
  private ItemEducationLevelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView level, @NonNull CheckBox levelSelected,
      @NonNull AppCompatSeekBar progressLoader) {
    this.rootView = rootView;
    this.level = level;
    this.levelSelected = levelSelected;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false. If attachToParent
    // is true, the root is added next and parent must not be null.
    View root = inflater.inflate(R.layout.item_education_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationLevelSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Order is level, levelSelected, progress_loader, and a break leaves id on the first one not
    // found.
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelSelected;
      CheckBox levelSelected = ViewBindings.findChildViewById(rootView, id);
      if (levelSelected == null) {
        break missingId;
      }

      // The seek bar is found under R.id.progress_loader. The field holds whatever view carries
      // that ID, so the ID constant and the layout must stay in step.
      id = R.id.progress_loader;
      AppCompatSeekBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEducationLevelSelectBinding((ConstraintLayout) rootView, level, levelSelected,
          progressLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
