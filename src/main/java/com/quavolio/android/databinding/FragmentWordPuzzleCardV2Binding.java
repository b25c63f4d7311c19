/*
 * Binds the word-puzzle card layout, exposing the character input view, the included edit-word
 * block, the hint text, the loader and the training word card. inflate creates the views and
 * passes the root to bind. bind checks each view in order and throws on the first missing one. The
 * edit-word block is wrapped in its own binding as soon as it is found, so that nested binding's
 * checks run before the later lookups here.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.NextTrainingWordCardView;
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputView;

public final class FragmentWordPuzzleCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextCharacterInputView characterList;

  /**
   * Holds the nested binding built by ViewNextEditWordBinding.bind from the view found under
   * R.id.editWord.
   */
  @NonNull
  public final ViewNextEditWordBinding editWord;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final NextTrainingWordCardView trainingWordCard;

  /**
   * Private; bind creates it only after every lookup and the nested bind have completed.
   */
  private FragmentWordPuzzleCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NextCharacterInputView characterList, @NonNull ViewNextEditWordBinding editWord,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull NextTrainingWordCardView trainingWordCard) {
    this.rootView = rootView;
    this.characterList = characterList;
    this.editWord = editWord;
    this.hintText = hintText;
    this.loader = loader;
    this.trainingWordCard = trainingWordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPuzzleCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordPuzzleCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_word_puzzle_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordPuzzleCardV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // characterList is checked first. An absence leaves id at R.id.characterList and the
      // exception names it before any other view is examined.
      id = R.id.characterList;
      NextCharacterInputView characterList = ViewBindings.findChildViewById(rootView, id);
      if (characterList == null) {
        break missingId;
      }

      id = R.id.editWord;
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // A failure inside this nested bind is thrown from there, before hint_text, loader or
      // trainingWordCard are looked up.
      ViewNextEditWordBinding binding_editWord = ViewNextEditWordBinding.bind(editWord);

      // Like every lookup here, hint_text is searched for in the whole tree under rootView. A
      // missing one sets the reported id to R.id.hint_text.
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

      id = R.id.trainingWordCard;
      NextTrainingWordCardView trainingWordCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingWordCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWordPuzzleCardV2Binding((ConstraintLayout) rootView, characterList,
          binding_editWord, hintText, loader, trainingWordCard);
    }
    // Resolves the last assigned id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
