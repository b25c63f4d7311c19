/*
 * Wraps the fmt_battles_waiting_players layout, holding its ConstraintLayout root and eleven child
 * views, among them a countdown timer view, two constraint Groups and two Guidelines. inflate
 * builds the view tree and passes it to bind, which resolves all eleven ids in declaration order
 * before calling the private constructor. The first id that yields no view stops the lookup and
 * raises a NullPointerException that names it. Callers therefore get either a fully populated
 * binding or none at all.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.CircleCountDownTimerView;

public final class FmtBattlesWaitingPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCountDownTimerView battleCountDown;

  @NonNull
  public final AppCompatButton btnShareBattle;

  /**
   * Group and Guideline are ConstraintLayout helpers, but they are still Views with ids, so bind
   * must find them like any other child and fails if the layout lacks them.
   */
  @NonNull
  public final Group groupShareScreen;

  @NonNull
  public final Group groupTimer;

  @NonNull
  public final Guideline guidelineGamersBottom;

  @NonNull
  public final Guideline guidelineGamersTop;

  @NonNull
  public final LeoPreLoader progressBarWaitPlayers;

  @NonNull
  public final RecyclerView recyclerPlayerList;

  @NonNull
  public final TextView txtGetReady;

  @NonNull
  public final TextView txtPlayerWaitingLabel;

  @NonNull
  public final TextView txtShareBattleLabel;

  /**
   * Only bind reaches this, so each argument has already been checked non-null and the root
   * already cast.
   */
  private FmtBattlesWaitingPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCountDownTimerView battleCountDown, @NonNull AppCompatButton btnShareBattle,
      @NonNull Group groupShareScreen, @NonNull Group groupTimer,
      @NonNull Guideline guidelineGamersBottom, @NonNull Guideline guidelineGamersTop,
      @NonNull LeoPreLoader progressBarWaitPlayers, @NonNull RecyclerView recyclerPlayerList,
      @NonNull TextView txtGetReady, @NonNull TextView txtPlayerWaitingLabel,
      @NonNull TextView txtShareBattleLabel) {
    this.rootView = rootView;
    this.battleCountDown = battleCountDown;
    this.btnShareBattle = btnShareBattle;
    this.groupShareScreen = groupShareScreen;
    this.groupTimer = groupTimer;
    this.guidelineGamersBottom = guidelineGamersBottom;
    this.guidelineGamersTop = guidelineGamersTop;
    this.progressBarWaitPlayers = progressBarWaitPlayers;
    this.recyclerPlayerList = recyclerPlayerList;
    this.txtGetReady = txtGetReady;
    this.txtPlayerWaitingLabel = txtPlayerWaitingLabel;
    this.txtShareBattleLabel = txtShareBattleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without layout params derived from
   * a container.
   */
  @NonNull
  public static FmtBattlesWaitingPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtBattlesWaitingPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params built for that parent
    // while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fmt_battles_waiting_players, parent, false);
    // With attachToParent true, a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtBattlesWaitingPlayersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks from this block with id left at the failing id, and the lookups
    // that would follow are skipped. So with guidelineGamersTop and txtGetReady both missing, the
    // exception names only guidelineGamersTop.
    missingId: {
      id = R.id.battleCountDown;
      CircleCountDownTimerView battleCountDown = ViewBindings.findChildViewById(rootView, id);
      if (battleCountDown == null) {
        break missingId;
      }

      id = R.id.btnShareBattle;
      AppCompatButton btnShareBattle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareBattle == null) {
        break missingId;
      }

      id = R.id.groupShareScreen;
      // findChildViewById returns the view cast to the local variable's type, so a view under this
      // id of another type would throw ClassCastException on assignment.
      Group groupShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupShareScreen == null) {
        break missingId;
      }

      id = R.id.groupTimer;
      Group groupTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.guidelineGamersBottom;
      Guideline guidelineGamersBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGamersBottom == null) {
        break missingId;
      }

      id = R.id.guidelineGamersTop;
      Guideline guidelineGamersTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGamersTop == null) {
        break missingId;
      }

      id = R.id.progressBarWaitPlayers;
      LeoPreLoader progressBarWaitPlayers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaitPlayers == null) {
        break missingId;
      }

      id = R.id.recyclerPlayerList;
      RecyclerView recyclerPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayerList == null) {
        break missingId;
      }

      id = R.id.txtGetReady;
      TextView txtGetReady = ViewBindings.findChildViewById(rootView, id);
      if (txtGetReady == null) {
        break missingId;
      }

      id = R.id.txtPlayerWaitingLabel;
      TextView txtPlayerWaitingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerWaitingLabel == null) {
        break missingId;
      }

      id = R.id.txtShareBattleLabel;
      TextView txtShareBattleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShareBattleLabel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new FmtBattlesWaitingPlayersBinding((ConstraintLayout) rootView, battleCountDown,
          btnShareBattle, groupShareScreen, groupTimer, guidelineGamersBottom, guidelineGamersTop,
          progressBarWaitPlayers, recyclerPlayerList, txtGetReady, txtPlayerWaitingLabel,
          txtShareBattleLabel);
    }
    // getResourceName throws Resources.NotFoundException on an id these resources do not know, and
    // that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
