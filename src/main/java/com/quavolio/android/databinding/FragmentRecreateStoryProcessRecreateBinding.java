/*
 * Gives typed access to the six required views of the process recreate layout: a constraint
 * Barrier, two TrainingButtons, a loader, a RecyclerView and a TextView. inflate builds the tree
 * and always ends in bind. Bind resolves the ids in the order the fields are declared and creates
 * an object whose fields cannot change. Every listed id must exist under the ConstraintLayout
 * root, or bind throws a NullPointerException naming the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;

public final class FragmentRecreateStoryProcessRecreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper. It is looked up first in bind, so a layout missing it
   * reports barrierButtons even if other views are missing too.
   */
  @NonNull
  public final Barrier barrierButtons;

  /**
   * buttonCheck and buttonContinue share the TrainingButton type and differ only by id, so
   * swapping their ids in the layout would bind each field to the other button with no error
   * raised.
   */
  @NonNull
  public final TrainingButton buttonCheck;

  @NonNull
  public final TrainingButton buttonContinue;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final RecyclerView recyclerTextParts;

  @NonNull
  public final TextView textJustMoveSurface;

  /**
   * Parameter order must match the call in bind; since both buttons have the same type, the
   * compiler would not catch a swap between them.
   */
  private FragmentRecreateStoryProcessRecreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull TrainingButton buttonCheck,
      @NonNull TrainingButton buttonContinue, @NonNull LeoPreLoader progressLoader,
      @NonNull RecyclerView recyclerTextParts, @NonNull TextView textJustMoveSurface) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.buttonCheck = buttonCheck;
    this.buttonContinue = buttonContinue;
    this.progressLoader = progressLoader;
    this.recyclerTextParts = recyclerTextParts;
    this.textJustMoveSurface = textJustMoveSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecreateStoryProcessRecreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecreateStoryProcessRecreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; whether the root is added to it
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.fragment_recreate_story_process_recreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecreateStoryProcessRecreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share one int id, which is reassigned before each search so the failure path
    // below always knows which view was absent.
    missingId: {
      id = R.id.barrierButtons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.buttonCheck;
      TrainingButton buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TrainingButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerTextParts;
      RecyclerView recyclerTextParts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextParts == null) {
        break missingId;
      }

      id = R.id.textJustMoveSurface;
      TextView textJustMoveSurface = ViewBindings.findChildViewById(rootView, id);
      if (textJustMoveSurface == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the lookups above
      // never examine the root's own type.
      return new FragmentRecreateStoryProcessRecreateBinding((ConstraintLayout) rootView,
          barrierButtons, buttonCheck, buttonContinue, progressLoader, recyclerTextParts,
          textJustMoveSurface);
    }
    // getResourceName gives the package:type/entry form, so a missing textJustMoveSurface yields a
    // message ending in id/textJustMoveSurface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
