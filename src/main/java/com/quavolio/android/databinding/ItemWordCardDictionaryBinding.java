/*
 * Binds a dictionary item whose ConstraintLayout root wraps a single WordCardView with id
 * word_card. The inflate overloads inflate the layout, optionally add it to parent, and call bind.
 * bind looks the card up and either returns the binding or throws a NullPointerException naming
 * word_card.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.commonui.view.WordCardView;

public final class ItemWordCardDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WordCardView wordCard;

  private ItemWordCardDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordCardView wordCard) {
    this.rootView = rootView;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCardDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCardDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_card_dictionary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardDictionaryBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.word_card;
      WordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      return new ItemWordCardDictionaryBinding((ConstraintLayout) rootView, wordCard);
    }
    // Reached only by break missingId, so id is R.id.word_card here. A root of the wrong type
    // fails earlier, at the cast inside the block, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
