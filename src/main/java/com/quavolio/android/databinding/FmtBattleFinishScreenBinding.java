/*
 * Inflates the fmt_battle_finish_screen layout, or wraps one already inflated, and keeps typed
 * references to eight of its child views and its ConstraintLayout root. Both inflate overloads end
 * in bind, which looks each child up by id. bind then either builds the object through the private
 * constructor or throws a NullPointerException naming the first id not found. Because bind is the
 * only path to an instance, every public field is non-null and fixed for the object's life.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.CircleCountDownTimerView;

public final class FmtBattleFinishScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRepeatBattle;

  @NonNull
  public final AppCompatButton btnToBattles;

  @NonNull
  public final CircleCountDownTimerView circleCountDownTimerView;

  @NonNull
  public final LinearLayout layoutTimerLabel;

  @NonNull
  public final LeoPreLoader progressBarFinishBattle;

  @NonNull
  public final RecyclerView recyclerWinnerList;

  @NonNull
  public final TextView textTimerLabel;

  @NonNull
  public final TextView txtPunishmentLabel;

  /**
   * Private, so only bind can call it, after it has checked every argument for null.
   */
  private FmtBattleFinishScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRepeatBattle, @NonNull AppCompatButton btnToBattles,
      @NonNull CircleCountDownTimerView circleCountDownTimerView,
      @NonNull LinearLayout layoutTimerLabel, @NonNull LeoPreLoader progressBarFinishBattle,
      @NonNull RecyclerView recyclerWinnerList, @NonNull TextView textTimerLabel,
      @NonNull TextView txtPunishmentLabel) {
    this.rootView = rootView;
    this.btnRepeatBattle = btnRepeatBattle;
    this.btnToBattles = btnToBattles;
    this.circleCountDownTimerView = circleCountDownTimerView;
    this.layoutTimerLabel = layoutTimerLabel;
    this.progressBarFinishBattle = progressBarFinishBattle;
    this.recyclerWinnerList = recyclerWinnerList;
    this.textTimerLabel = textTimerLabel;
    this.txtPunishmentLabel = txtPunishmentLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root element's layout_ attributes, so the caller sets
   * layout params when it later adds the root to a container.
   */
  @NonNull
  public static FmtBattleFinishScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtBattleFinishScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attach stays false
    // because inflating with attach true would return the parent, not the layout root that bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fmt_battle_finish_screen, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtBattleFinishScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on null, so the lines after it run only when a
    // view is missing, with id still set to the failed one. Lookups run in the order shown, so if
    // btnToBattles and textTimerLabel are both missing, only btnToBattles is reported.
    missingId: {
      id = R.id.btnRepeatBattle;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      AppCompatButton btnRepeatBattle = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatBattle == null) {
        break missingId;
      }

      id = R.id.btnToBattles;
      AppCompatButton btnToBattles = ViewBindings.findChildViewById(rootView, id);
      if (btnToBattles == null) {
        break missingId;
      }

      id = R.id.circleCountDownTimerView;
      CircleCountDownTimerView circleCountDownTimerView = ViewBindings.findChildViewById(rootView, id);
      if (circleCountDownTimerView == null) {
        break missingId;
      }

      id = R.id.layoutTimerLabel;
      LinearLayout layoutTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerLabel == null) {
        break missingId;
      }

      id = R.id.progressBarFinishBattle;
      LeoPreLoader progressBarFinishBattle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFinishBattle == null) {
        break missingId;
      }

      id = R.id.recyclerWinnerList;
      RecyclerView recyclerWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinnerList == null) {
        break missingId;
      }

      id = R.id.textTimerLabel;
      TextView textTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTimerLabel == null) {
        break missingId;
      }

      id = R.id.txtPunishmentLabel;
      TextView txtPunishmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPunishmentLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eight
      // children were found.
      return new FmtBattleFinishScreenBinding((ConstraintLayout) rootView, btnRepeatBattle,
          btnToBattles, circleCountDownTimerView, layoutTimerLabel, progressBarFinishBattle,
          recyclerWinnerList, textTimerLabel, txtPunishmentLabel);
    }
    // getResourceName gives the package:type/entry form, ending in :id/ and the entry name, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
