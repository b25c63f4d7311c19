/*
 * Binds the tv_fmt_battle_finish_screen layout to thirteen typed fields under a ConstraintLayout
 * root. inflate builds the tree detached, adds it to a parent only when attachToParent is true,
 * and passes it to bind. bind looks up each id in the same order as the constructor parameters,
 * from barrierTableHeader to txtScreenTitle. On the first missing one it leaves the labeled block
 * and throws a NullPointerException naming that id. The returned holder only stores references and
 * sets no text, image, adapter or listener, so callers fill the views after binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.view.CircleCountDownTimerView;

public final class TvFmtBattleFinishScreenBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is private, so the root is read through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Barrier barrierTableHeader;

  @NonNull
  public final AppCompatButton btnRepeatBattle;

  @NonNull
  public final AppCompatButton btnToBattles;

  @NonNull
  public final CircleCountDownTimerView circleCountDownTimerView;

  @NonNull
  public final ImageView imgHeaderBackground;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LeoPreLoader progressBarFinishBattle;

  /**
   * bind assigns no adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView recyclerWinnerList;

  @NonNull
  public final TextView txtPlayerTitle;

  @NonNull
  public final TextView txtQrDescription;

  @NonNull
  public final TextView txtRaitingTitle;

  @NonNull
  public final TextView txtResultTitle;

  @NonNull
  public final TextView txtScreenTitle;

  private TvFmtBattleFinishScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTableHeader, @NonNull AppCompatButton btnRepeatBattle,
      @NonNull AppCompatButton btnToBattles,
      @NonNull CircleCountDownTimerView circleCountDownTimerView,
      @NonNull ImageView imgHeaderBackground, @NonNull ImageView imgQrCode,
      @NonNull LeoPreLoader progressBarFinishBattle, @NonNull RecyclerView recyclerWinnerList,
      @NonNull TextView txtPlayerTitle, @NonNull TextView txtQrDescription,
      @NonNull TextView txtRaitingTitle, @NonNull TextView txtResultTitle,
      @NonNull TextView txtScreenTitle) {
    this.rootView = rootView;
    this.barrierTableHeader = barrierTableHeader;
    this.btnRepeatBattle = btnRepeatBattle;
    this.btnToBattles = btnToBattles;
    this.circleCountDownTimerView = circleCountDownTimerView;
    this.imgHeaderBackground = imgHeaderBackground;
    this.imgQrCode = imgQrCode;
    this.progressBarFinishBattle = progressBarFinishBattle;
    this.recyclerWinnerList = recyclerWinnerList;
    this.txtPlayerTitle = txtPlayerTitle;
    this.txtQrDescription = txtQrDescription;
    this.txtRaitingTitle = txtRaitingTitle;
    this.txtResultTitle = txtResultTitle;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFmtBattleFinishScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFmtBattleFinishScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the tree;
    // attachment, when wanted, happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.tv_fmt_battle_finish_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFmtBattleFinishScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value can still be read after a break.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both imgQrCode and
      // txtScreenTitle are absent, the break happens at imgQrCode and only that id appears in the
      // message.
      id = R.id.barrierTableHeader;
      Barrier barrierTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierTableHeader == null) {
        break missingId;
      }

      id = R.id.btnRepeatBattle;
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

      id = R.id.imgHeaderBackground;
      ImageView imgHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBackground == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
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

      id = R.id.txtPlayerTitle;
      TextView txtPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerTitle == null) {
        break missingId;
      }

      id = R.id.txtQrDescription;
      TextView txtQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtQrDescription == null) {
        break missingId;
      }

      id = R.id.txtRaitingTitle;
      TextView txtRaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRaitingTitle == null) {
        break missingId;
      }

      id = R.id.txtResultTitle;
      TextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      TextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new TvFmtBattleFinishScreenBinding((ConstraintLayout) rootView, barrierTableHeader,
          btnRepeatBattle, btnToBattles, circleCountDownTimerView, imgHeaderBackground, imgQrCode,
          progressBarFinishBattle, recyclerWinnerList, txtPlayerTitle, txtQrDescription,
          txtRaitingTitle, txtResultTitle, txtScreenTitle);
    }
    // Resources.getResourceName turns the int id into its package:type/name form for the message;
    // it would throw Resources.NotFoundException if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
