/*
 * Wraps the fmt_battle_detailed_info layout, a ConstraintLayout root, in an object that exposes
 * twelve child views: a button, two CardView containers, a nested ConstraintLayout, two images, a
 * LeoPreLoader and five TextViews. Callers get an instance either from inflate, which inflates the
 * layout and passes the root to bind, or by calling bind on a tree they already have. bind looks
 * up the twelve children one after another and stops at the first one that is missing, throwing an
 * error that names its id. An instance is therefore built only when all twelve children exist, and
 * its fields are fixed from then on.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtBattleDetailedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayBattle;

  @NonNull
  public final CardView containerBattleDetailedInfo;

  @NonNull
  public final ConstraintLayout containerEditName;

  @NonNull
  public final CardView containerUserName;

  @NonNull
  public final AppCompatImageView imgBattleType;

  @NonNull
  public final AppCompatImageView imgEditName;

  @NonNull
  public final LeoPreLoader progressBarBattle;

  @NonNull
  public final TextView txtBattlePlayers;

  @NonNull
  public final TextView txtBattleTime;

  @NonNull
  public final TextView txtBattleWords;

  @NonNull
  public final TextView txtBattlesDescription;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerNameLabel;

  /**
   * Takes the root plus the twelve children in the same order bind finds them, which is
   * alphabetical by field name.
   */
  private FmtBattleDetailedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlayBattle,
      @NonNull CardView containerBattleDetailedInfo,
      @NonNull ConstraintLayout containerEditName,
      @NonNull CardView containerUserName,
      @NonNull AppCompatImageView imgBattleType,
      @NonNull AppCompatImageView imgEditName,
      @NonNull LeoPreLoader progressBarBattle,
      @NonNull TextView txtBattlePlayers,
      @NonNull TextView txtBattleTime,
      @NonNull TextView txtBattleWords,
      @NonNull TextView txtBattlesDescription,
      @NonNull TextView txtPlayerName,
      @NonNull TextView txtPlayerNameLabel) {
    this.rootView = rootView;
    this.btnPlayBattle = btnPlayBattle;
    this.containerBattleDetailedInfo = containerBattleDetailedInfo;
    this.containerEditName = containerEditName;
    this.containerUserName = containerUserName;
    this.imgBattleType = imgBattleType;
    this.imgEditName = imgEditName;
    this.progressBarBattle = progressBarBattle;
    this.txtBattlePlayers = txtBattlePlayers;
    this.txtBattleTime = txtBattleTime;
    this.txtBattleWords = txtBattleWords;
    this.txtBattlesDescription = txtBattlesDescription;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerNameLabel = txtPlayerNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtBattleDetailedInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params do not come from any parent, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtBattleDetailedInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below means the root is attached once at most, and
    // only when asked.
    View root = inflater.inflate(R.layout.fmt_battle_detailed_info, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtBattleDetailedInfoBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and then checks for null; a break jumps to the throw with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btnPlayBattle;
      AppCompatButton btnPlayBattle = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBattle == null) {
        break missingId;
      }

      // This lookup and every later one runs only if all the earlier ones succeeded, so when
      // several views are absent, the error reports only the first of them in this order.
      id = R.id.containerBattleDetailedInfo;
      CardView containerBattleDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBattleDetailedInfo == null) {
        break missingId;
      }

      id = R.id.containerEditName;
      // The nested container is a ConstraintLayout of its own, separate from the root, and it must
      // be found by id like any other child.
      ConstraintLayout containerEditName = ViewBindings.findChildViewById(rootView, id);
      if (containerEditName == null) {
        break missingId;
      }

      id = R.id.containerUserName;
      CardView containerUserName = ViewBindings.findChildViewById(rootView, id);
      if (containerUserName == null) {
        break missingId;
      }

      id = R.id.imgBattleType;
      AppCompatImageView imgBattleType = ViewBindings.findChildViewById(rootView, id);
      if (imgBattleType == null) {
        break missingId;
      }

      id = R.id.imgEditName;
      AppCompatImageView imgEditName = ViewBindings.findChildViewById(rootView, id);
      if (imgEditName == null) {
        break missingId;
      }

      id = R.id.progressBarBattle;
      // LeoPreLoader is an app view class, and the lookup's result is assigned to it directly, so
      // a view with this id that is of another type would fail with a ClassCastException.
      LeoPreLoader progressBarBattle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBattle == null) {
        break missingId;
      }

      id = R.id.txtBattlePlayers;
      TextView txtBattlePlayers = ViewBindings.findChildViewById(rootView, id);
      if (txtBattlePlayers == null) {
        break missingId;
      }

      id = R.id.txtBattleTime;
      TextView txtBattleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBattleTime == null) {
        break missingId;
      }

      id = R.id.txtBattleWords;
      TextView txtBattleWords = ViewBindings.findChildViewById(rootView, id);
      if (txtBattleWords == null) {
        break missingId;
      }

      id = R.id.txtBattlesDescription;
      TextView txtBattlesDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBattlesDescription == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      // This is the last of the twelve checks; getting past it means every field below is
      // non-null.
      id = R.id.txtPlayerNameLabel;
      TextView txtPlayerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerNameLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of the
      // wrong type is reported only when the layout is otherwise complete.
      return new FmtBattleDetailedInfoBinding((ConstraintLayout) rootView, btnPlayBattle,
          containerBattleDetailedInfo, containerEditName, containerUserName, imgBattleType,
          imgEditName, progressBarBattle, txtBattlePlayers, txtBattleTime, txtBattleWords,
          txtBattlesDescription, txtPlayerName, txtPlayerNameLabel);
    }
    // For example, if txtBattleTime is absent, the first seven lookups and txtBattlePlayers
    // succeed, id holds R.id.txtBattleTime at the break, and this line turns it into that
    // resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
