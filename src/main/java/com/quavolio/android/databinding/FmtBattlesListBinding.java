/*
 * Wraps the fmt_battles_list layout and gives typed access to its ConstraintLayout root and four
 * children: two AppCompatButtons, a LeoPreLoader and a RecyclerView. The inflate overloads create
 * the view tree and hand it to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one absent, so a returned object never holds a null field.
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

public final class FmtBattlesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBattles;

  @NonNull
  public final AppCompatButton btnLeaderBoard;

  @NonNull
  public final LeoPreLoader progressBarBattleList;

  @NonNull
  public final RecyclerView recyclerBattleList;

  private FmtBattlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBattles, @NonNull AppCompatButton btnLeaderBoard,
      @NonNull LeoPreLoader progressBarBattleList, @NonNull RecyclerView recyclerBattleList) {
    this.rootView = rootView;
    this.btnBattles = btnBattles;
    this.btnLeaderBoard = btnLeaderBoard;
    this.progressBarBattleList = progressBarBattleList;
    this.recyclerBattleList = recyclerBattleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FmtBattlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtBattlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the call returns the layout root rather than the
    // parent; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fmt_battles_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtBattlesListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks here, skipping the constructor; for example, if only
    // progressBarBattleList is absent, the message names progressBarBattleList.
    missingId: {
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

      id = R.id.progressBarBattleList;
      LeoPreLoader progressBarBattleList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBattleList == null) {
        break missingId;
      }

      id = R.id.recyclerBattleList;
      RecyclerView recyclerBattleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBattleList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FmtBattlesListBinding((ConstraintLayout) rootView, btnBattles, btnLeaderBoard,
          progressBarBattleList, recyclerBattleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
