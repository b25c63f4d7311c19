/*
 * Binds a review row whose root is a ConstraintLayout, exposing two text views and a rating bar as
 * final fields. inflate creates the root and hands it to bind. bind looks up the three views by ID
 * in order and either builds the holder or throws with the resource name of the first one it could
 * not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewAuthorTxt;

  @NonNull
  public final TextView reviewMessageTxt;

  /**
   * The lookup result is assigned to this type, so the layout must declare an AppCompatRatingBar
   * or a subclass under this ID, or binding throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar reviewRatingBar;

  private ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView reviewAuthorTxt,
      @NonNull TextView reviewMessageTxt, @NonNull AppCompatRatingBar reviewRatingBar) {
    this.rootView = rootView;
    this.reviewAuthorTxt = reviewAuthorTxt;
    this.reviewMessageTxt = reviewMessageTxt;
    this.reviewRatingBar = reviewRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root itself. The parent,
    // when given, still provides matching layout params, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets a single exit path after the block report whichever of
    // the three views was absent.
    missingId: {
      id = R.id.reviewAuthorTxt;
      TextView reviewAuthorTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthorTxt == null) {
        break missingId;
      }

      id = R.id.reviewMessageTxt;
      TextView reviewMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessageTxt == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      AppCompatRatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemReviewBinding((ConstraintLayout) rootView, reviewAuthorTxt, reviewMessageTxt,
          reviewRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
