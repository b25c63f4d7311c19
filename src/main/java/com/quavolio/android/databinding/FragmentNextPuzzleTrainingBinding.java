/*
 * Wraps the fragment_next_puzzle_training layout and exposes its required children as final
 * fields. inflate parses the layout and delegates to bind. bind resolves each id in order and
 * aborts on the first missing one. The included edit-word layout is wrapped in its own nested
 * binding during that walk.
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

public final class FragmentNextPuzzleTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextCharacterInputView characterList;

  /**
   * Nested binding for the included edit-word layout; its inner views are reached through it
   * rather than through rootView.
   */
  @NonNull
  public final ViewNextEditWordBinding editWord;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final NextTrainingWordCardView trainingWordCard;

  private FragmentNextPuzzleTrainingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNextPuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextPuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; adding to parent happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_next_puzzle_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextPuzzleTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.characterList;
      NextCharacterInputView characterList = ViewBindings.findChildViewById(rootView, id);
      if (characterList == null) {
        break missingId;
      }

      id = R.id.editWord;
      // Fetched as a plain View because it is the root of an included layout; the next line binds
      // it.
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // This nested bind runs before hint_text, loader and the word card are checked.
      ViewNextEditWordBinding binding_editWord = ViewNextEditWordBinding.bind(editWord);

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

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentNextPuzzleTrainingBinding((ConstraintLayout) rootView, characterList,
          binding_editWord, hintText, loader, trainingWordCard);
    }
    // Reached only through a break. For example, if characterList and editWord are found but
    // hint_text is not, id is R.id.hint_text and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
