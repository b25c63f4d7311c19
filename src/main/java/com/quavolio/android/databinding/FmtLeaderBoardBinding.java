/*
 * Holds the views of the inflated fmt_leader_board layout, rooted at a ConstraintLayout: two
 * buttons, a loader, a RecyclerView, and a nested ItemLeaderBoardBinding for the included
 * user-position row. The inflate overloads inflate detached, optionally add the root to a parent,
 * and then call bind. bind checks the five children in order, wraps the included row in its own
 * binding, and calls the private constructor. The first missing child raises a
 * NullPointerException naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBattles;

  @NonNull
  public final AppCompatButton btnLeaderBoard;

  /**
   * Built by ItemLeaderBoardBinding.bind on the view with id itemUserPosition, so that row's
   * children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final ItemLeaderBoardBinding itemUserPosition;

  @NonNull
  public final LeoPreLoader progressBarLeaderBoard;

  @NonNull
  public final RecyclerView recyclerLeaderBoard;

  private FmtLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBattles, @NonNull AppCompatButton btnLeaderBoard,
      @NonNull ItemLeaderBoardBinding itemUserPosition,
      @NonNull LeoPreLoader progressBarLeaderBoard, @NonNull RecyclerView recyclerLeaderBoard) {
    this.rootView = rootView;
    this.btnBattles = btnBattles;
    this.btnLeaderBoard = btnLeaderBoard;
    this.itemUserPosition = itemUserPosition;
    this.progressBarLeaderBoard = progressBarLeaderBoard;
    this.recyclerLeaderBoard = recyclerLeaderBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fmt_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btnBattles, btnLeaderBoard, itemUserPosition, progressBarLeaderBoard,
      // recyclerLeaderBoard; only the first one absent is reported.
      id = R.id.btnBattles;
      AppCompatButton btnBattles = ViewBindings.findChildViewById(rootView, id);
      if (btnBattles == null) {
        break missingId;
      }

      id = R.id.btnLeaderBoard;
      AppCompatButton btnLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderBoard == null) {
        break missingId;
      }

      id = R.id.itemUserPosition;
      View itemUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPosition == null) {
        break missingId;
      }
      // The row is wrapped right after it is found and before the loader and list lookups run.
      ItemLeaderBoardBinding binding_itemUserPosition = ItemLeaderBoardBinding.bind(itemUserPosition);

      id = R.id.progressBarLeaderBoard;
      LeoPreLoader progressBarLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeaderBoard == null) {
        break missingId;
      }

      id = R.id.recyclerLeaderBoard;
      RecyclerView recyclerLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderBoard == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs after all children were found.
      return new FmtLeaderBoardBinding((ConstraintLayout) rootView, btnBattles, btnLeaderBoard,
          binding_itemUserPosition, progressBarLeaderBoard, recyclerLeaderBoard);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
