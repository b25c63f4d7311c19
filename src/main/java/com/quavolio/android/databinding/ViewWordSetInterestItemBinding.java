/*
 * Binds the interest-item layout: a MaterialCardView root holding one title text view. inflate
 * builds the view tree and passes it to bind. bind looks up the title by id and stores it with the
 * root, or throws with the resource name of that id when it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewWordSetInterestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView interestTitle;

  /**
   * Private so that instances come only from bind, after the title has been found.
   */
  private ViewWordSetInterestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView interestTitle) {
    this.rootView = rootView;
    this.interestTitle = interestTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordSetInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordSetInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_word_set_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordSetInterestItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    // The labeled block has one lookup, so a break here always means R.id.interest_title was not
    // found.
    missingId: {
      id = R.id.interest_title;
      MaterialTextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ViewWordSetInterestItemBinding((MaterialCardView) rootView, interestTitle);
    }
    // Turns the numeric id into its resource name so the message reads as the layout's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
