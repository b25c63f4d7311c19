/*
 * Binds the item_thematic_course_module layout, a CardView root with three required children, to
 * typed references. inflate builds the tree and calls bind, which finds each child by id and
 * throws on the first one missing. The holder's fields are final and set once through the private
 * constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemThematicCourseModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgModule;

  @NonNull
  public final ImageView imgModuleProgress;

  @NonNull
  public final TextView txtModuleName;

  private ItemThematicCourseModuleBinding(@NonNull CardView rootView, @NonNull ImageView imgModule,
      @NonNull ImageView imgModuleProgress, @NonNull TextView txtModuleName) {
    this.rootView = rootView;
    this.imgModule = imgModule;
    this.imgModuleProgress = imgModuleProgress;
    this.txtModuleName = txtModuleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThematicCourseModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicCourseModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The add below runs just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_thematic_course_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicCourseModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgModule;
      ImageView imgModule = ViewBindings.findChildViewById(rootView, id);
      if (imgModule == null) {
        break missingId;
      }

      id = R.id.imgModuleProgress;
      ImageView imgModuleProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgModuleProgress == null) {
        break missingId;
      }

      id = R.id.txtModuleName;
      TextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast needs the root to be a CardView.
      return new ItemThematicCourseModuleBinding((CardView) rootView, imgModule, imgModuleProgress,
          txtModuleName);
    }
    // Example: if imgModule is found but imgModuleProgress is not, id holds R.id.imgModuleProgress
    // and txtModuleName is never searched. The message then carries the package:type/entry form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
