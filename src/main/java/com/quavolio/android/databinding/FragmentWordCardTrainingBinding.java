/*
 * Binds the word-card training layout, exposing its hint text, loader, word button and word card
 * as typed fields. inflate creates the view tree and passes its root to bind. bind finds the four
 * views in order and throws on the first one that is missing, so a returned instance refers to all
 * four.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.commonui.view.WordCardView;

public final class FragmentWordCardTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatButton wordButton;

  @NonNull
  public final WordCardView wordCard;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private FragmentWordCardTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader, @NonNull AppCompatButton wordButton,
      @NonNull WordCardView wordCard) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loader = loader;
    this.wordButton = wordButton;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordCardTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordCardTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the root is attached depends on the
    // flag checked next.
    View root = inflater.inflate(R.layout.fragment_word_card_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordCardTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order: hint_text, loader, wordButton, wordCard. If hint_text and
      // loader are found but wordButton is not, the break leaves id at R.id.wordButton.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wordButton;
      AppCompatButton wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      id = R.id.wordCard;
      WordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWordCardTrainingBinding((ConstraintLayout) rootView, hintText, loader,
          wordButton, wordCard);
    }
    // Converts the id of the view that was not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
