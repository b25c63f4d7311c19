/*
 * Inflates or wraps the item_battle_player layout and keeps typed references to its
 * ConstraintLayout root, two Guidelines, an ImageView and four TextViews. Both inflate overloads
 * lead into bind. Bind looks up each child by resource ID once and stops at the first one that is
 * absent, so callers can use the public fields with no further lookups or null checks. The root is
 * exposed twice, through getRoot and as itemLeaderBoardContainer, and both refer to the same
 * object. Instances can only come from these static factories, because the constructor is private.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemBattlePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgPlayerCountry;

  /**
   * Holds the same object as rootView. Bind assigns the root itself here instead of searching for
   * it, because the child lookup only searches beneath the root and would never match the root's
   * own ID.
   */
  @NonNull
  public final ConstraintLayout itemLeaderBoardContainer;

  @NonNull
  public final TextView txtAdditionalRating;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerPoints;

  @NonNull
  public final TextView txtPlayerPosition;

  /**
   * Stores views that are already resolved and checks nothing itself, so only bind guarantees that
   * each field is the matching non-null child.
   */
  private ItemBattlePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgPlayerCountry, @NonNull ConstraintLayout itemLeaderBoardContainer,
      @NonNull TextView txtAdditionalRating, @NonNull TextView txtPlayerName,
      @NonNull TextView txtPlayerPoints, @NonNull TextView txtPlayerPosition) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imgPlayerCountry = imgPlayerCountry;
    this.itemLeaderBoardContainer = itemLeaderBoardContainer;
    this.txtAdditionalRating = txtAdditionalRating;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerPoints = txtPlayerPoints;
    this.txtPlayerPosition = txtPlayerPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattlePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root, so the layout
    // attributes on the root element are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattlePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching. The parent then only supplies layout
    // params, and the returned view is always the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_battle_player, parent, false);
    // Parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattlePlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in the order the fields are declared, and id always holds the ID being tried. If
    // guidelineBottom is found but guidelineTop is not, id is R.id.guidelineTop when the block
    // exits, and that is the name reported.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgPlayerCountry;
      ImageView imgPlayerCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerCountry == null) {
        break missingId;
      }

      ConstraintLayout itemLeaderBoardContainer = (ConstraintLayout) rootView;

      id = R.id.txtAdditionalRating;
      TextView txtAdditionalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalRating == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtPlayerPoints;
      TextView txtPlayerPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerPoints == null) {
        break missingId;
      }

      id = R.id.txtPlayerPosition;
      TextView txtPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemBattlePlayerBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineTop, imgPlayerCountry, itemLeaderBoardContainer, txtAdditionalRating,
          txtPlayerName, txtPlayerPoints, txtPlayerPosition);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
