/*
 * Binds the fragment_grammar_puzzle_sentence layout, a ConstraintLayout root, to typed final
 * fields, one of which is itself a binding. inflate builds the tree and passes its root to bind,
 * which resolves seven IDs in order. editWord is found as a plain View and wrapped by
 * ViewNextEditWordBinding.bind before the remaining lookups continue. Any missing ID ends the
 * labeled block and is reported by resource name in a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.letter_input_view.NextCharacterInputView;

public final class FragmentGrammarPuzzleSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final NextCharacterInputView characterList;

  /**
   * Holds a nested binding rather than a view, so the children of that part of the layout are
   * reached through this object.
   */
  @NonNull
  public final ViewNextEditWordBinding editWord;

  @NonNull
  public final ShapeableImageView hint;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final TextView translate;

  private FragmentGrammarPuzzleSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull NextCharacterInputView characterList,
      @NonNull ViewNextEditWordBinding editWord, @NonNull ShapeableImageView hint,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader, @NonNull TextView translate) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.characterList = characterList;
    this.editWord = editWord;
    this.hint = hint;
    this.hintText = hintText;
    this.loader = loader;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarPuzzleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarPuzzleSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is attached via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grammar_puzzle_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarPuzzleSentenceBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break, it identifies the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.characterList;
      NextCharacterInputView characterList = ViewBindings.findChildViewById(rootView, id);
      if (characterList == null) {
        break missingId;
      }

      id = R.id.editWord;
      // Looked up as a plain View because the result is handed to ViewNextEditWordBinding.bind as
      // the root for that nested binding.
      View editWord = ViewBindings.findChildViewById(rootView, id);
      if (editWord == null) {
        break missingId;
      }
      // Runs only after the null check and before hint is looked up, so the nested bind receives a
      // non-null view. Anything it throws propagates directly rather than through this method's
      // missing-ID path.
      ViewNextEditWordBinding binding_editWord = ViewNextEditWordBinding.bind(editWord);

      id = R.id.hint;
      ShapeableImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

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

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root type; a different root throws
      // ClassCastException after all seven lookups have succeeded.
      return new FragmentGrammarPuzzleSentenceBinding((ConstraintLayout) rootView, barrier3,
          characterList, binding_editWord, hint, hintText, loader, translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
