/*
 * Binds the v_training_big_button layout, a CardView root holding one TextView. inflate builds the
 * tree and optionally attaches it. bind returns the root twice, through getRoot and as cardView,
 * together with the text view found by id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VTrainingBigButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView text;

  private VTrainingBigButtonBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VTrainingBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VTrainingBigButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params. The addView below attaches, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_training_big_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTrainingBigButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is the root itself, not a child, so no lookup or null check is done for it. A
      // root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      return new VTrainingBigButtonBinding((CardView) rootView, cardView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
