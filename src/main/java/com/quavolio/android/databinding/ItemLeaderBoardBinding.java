/*
 * Turns the item_leader_board layout into a holder of the views for one leaderboard row. These are
 * a country image and the user's name, points and position texts. inflate builds the tree and
 * passes the root to bind. bind looks up the four children by id and keeps them with the
 * ConstraintLayout root. The field itemLeaderBoardContainer is the root itself rather than a
 * child. If a child is absent, a NullPointerException names the first id missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserCountry;

  @NonNull
  public final ConstraintLayout itemLeaderBoardContainer;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPoints;

  @NonNull
  public final TextView txtUserPosition;

  private ItemLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUserCountry, @NonNull ConstraintLayout itemLeaderBoardContainer,
      @NonNull TextView txtUserName, @NonNull TextView txtUserPoints,
      @NonNull TextView txtUserPosition) {
    this.rootView = rootView;
    this.imgUserCountry = imgUserCountry;
    this.itemLeaderBoardContainer = itemLeaderBoardContainer;
    this.txtUserName = txtUserName;
    this.txtUserPoints = txtUserPoints;
    this.txtUserPosition = txtUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual addView keeps the inflated row as what
    // bind receives.
    View root = inflater.inflate(R.layout.item_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups go imgUserCountry, txtUserName, txtUserPoints, txtUserPosition. If, for example,
    // only txtUserPoints is missing, id holds R.id.txtUserPoints at the break.
    missingId: {
      id = R.id.imgUserCountry;
      ImageView imgUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCountry == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and leaves id untouched. Its cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLeaderBoardContainer = (ConstraintLayout) rootView;

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserPoints;
      TextView txtUserPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPoints == null) {
        break missingId;
      }

      id = R.id.txtUserPosition;
      TextView txtUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPosition == null) {
        break missingId;
      }

      // rootView and itemLeaderBoardContainer end up referring to the same ConstraintLayout.
      return new ItemLeaderBoardBinding((ConstraintLayout) rootView, imgUserCountry,
          itemLeaderBoardContainer, txtUserName, txtUserPoints, txtUserPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
