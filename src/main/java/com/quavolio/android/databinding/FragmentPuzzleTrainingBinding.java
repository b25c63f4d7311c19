/*
 * Gives typed access to the puzzle training layout. inflate builds
 * R.layout.fragment_puzzle_training and passes the root to bind. bind finds the character input,
 * word card, hint text and loader views directly. For the included edit-word view, it wraps what
 * it finds in its own VEditWordBinding. The first required view that cannot be found stops binding
 * with an exception naming its id.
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
import com.quavolio.commonui.databinding.VEditWordBinding;
import com.quavolio.commonui.view.TrainingWordCardView;
import com.quavolio.commonui.view.letter_input_view.CharacterInputView;

public final class FragmentPuzzleTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharacterInputView characterList;

  /**
   * Unlike the other fields, this one holds a nested binding for the edit-word subtree, not the
   * view itself. Callers reach that view's children through it.
   */
  @NonNull
  public final VEditWordBinding editWord;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final TrainingWordCardView trainingWordCard;

  private FragmentPuzzleTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharacterInputView characterList, @NonNull VEditWordBinding editWord,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull TrainingWordCardView trainingWordCard) {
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
  public static FragmentPuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done only by the addView call below. With attachToParent true,
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_puzzle_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.characterList;
      CharacterInputView characterList = ViewBindings.findChildViewById(rootView, id);
      if (characterList == null) {
        break missingId;
      }

      id = R.id.editWord;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by VEditWordBinding.bind on the next step.
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // Runs before hint_text is looked up. So any failure inside VEditWordBinding.bind comes from
      // that call and happens before the later ids are checked.
      VEditWordBinding binding_editWord = VEditWordBinding.bind(editWord);

      // The id is hint_text in snake case, while the field is hintText.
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
      TrainingWordCardView trainingWordCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingWordCard == null) {
        break missingId;
      }

      // The nested binding, not the raw view, goes into the editWord field. The root is cast to
      // ConstraintLayout, which throws ClassCastException for other root types.
      return new FragmentPuzzleTrainingBinding((ConstraintLayout) rootView, characterList,
          binding_editWord, hintText, loader, trainingWordCard);
    }
    // Example: if the loader is missing, id still equals R.id.loader when the block is left, so
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
