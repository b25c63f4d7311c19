/*
 * Binds the item_dictionary_word_card layout, a ConstraintLayout root containing one
 * NextWordCardView under the word_card ID. Inflate builds the tree and calls bind, which finds
 * that single child and throws with its resource name if it is not there.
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
import com.quavolio.next.core.ui.view.NextWordCardView;

public final class ItemDictionaryWordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextWordCardView wordCard;

  private ItemDictionaryWordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextWordCardView wordCard) {
    this.rootView = rootView;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictionary_word_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryWordCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // With a single lookup, any failure here always reports word_card.
    missingId: {
      id = R.id.word_card;
      NextWordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDictionaryWordCardBinding((ConstraintLayout) rootView, wordCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
