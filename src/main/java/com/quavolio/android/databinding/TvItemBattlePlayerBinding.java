/*
 * Binds the tv_item_battle_player layout. inflate builds the tree and passes its root to bind,
 * which finds eight child views by id and packages them with the root into a holder of final
 * fields. One field, itemLeaderBoardContainer, is the root view itself rather than a looked-up
 * child, so it and getRoot return the same object. bind either returns a fully populated holder or
 * throws, naming the first view it could not find.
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

public final class TvItemBattlePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout anchors, and holding both here lets callers read or
   * change where they sit.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgPlayerCountry;

  /**
   * Points at the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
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

  @NonNull
  public final TextView txtPlayerResult;

  /**
   * Private, so only bind builds an instance, and only once every child lookup has succeeded.
   */
  private TvItemBattlePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgPlayerCountry,
      @NonNull ConstraintLayout itemLeaderBoardContainer, @NonNull TextView txtAdditionalRating,
      @NonNull TextView txtPlayerName, @NonNull TextView txtPlayerPoints,
      @NonNull TextView txtPlayerPosition, @NonNull TextView txtPlayerResult) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imgPlayerCountry = imgPlayerCountry;
    this.itemLeaderBoardContainer = itemLeaderBoardContainer;
    this.txtAdditionalRating = txtAdditionalRating;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerPoints = txtPlayerPoints;
    this.txtPlayerPosition = txtPlayerPosition;
    this.txtPlayerResult = txtPlayerResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemBattlePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemBattlePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root and lets the parent supply
    // layout params. Attaching happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_battle_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemBattlePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The search follows field order and stops at the first miss. For example, if guidelineBottom
    // and guidelineTop are found but imgPlayerCountry is not, id is left as R.id.imgPlayerCountry
    // and that is the id reported.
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

      // The container comes from the root by a cast, not from findChildViewById, which looks
      // inside the root's children. Because the cast sits between lookups, a root of the wrong
      // type throws ClassCastException here, before the text views are searched.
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

      id = R.id.txtPlayerResult;
      TextView txtPlayerResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerResult == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, and itemLeaderBoardContainer passes the
      // same object a second time.
      return new TvItemBattlePlayerBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineTop, imgPlayerCountry, itemLeaderBoardContainer, txtAdditionalRating,
          txtPlayerName, txtPlayerPoints, txtPlayerPosition, txtPlayerResult);
    }
    // Only reached through a break, so id is the first missing view, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
