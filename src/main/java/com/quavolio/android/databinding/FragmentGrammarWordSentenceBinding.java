/*
 * Wraps the fragment_grammar_word_sentence layout in an object whose final fields point at its ten
 * looked-up child views, so callers reach each one without calling findViewById again. Both
 * inflate overloads end in bind, and bind can also be given a root inflated elsewhere. bind
 * resolves the children in a fixed order and builds the object only when every lookup returns a
 * view. The first one not found stops the search with a NullPointerException naming that id, and
 * the root must be a ConstraintLayout because bind casts it.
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
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

public final class FragmentGrammarWordSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  @NonNull
  public final TextView firstPartTranslate;

  @NonNull
  public final ShapeableImageView hint;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final TextView secondPartTranslate;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView translate;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentGrammarWordSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull Barrier barrier4,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull TextView firstPartTranslate,
      @NonNull ShapeableImageView hint, @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull TextView secondPartTranslate, @NonNull View separator,
      @NonNull TextView translate) {
    this.rootView = rootView;
    this.answer = answer;
    this.barrier4 = barrier4;
    this.buttons = buttons;
    this.firstPartTranslate = firstPartTranslate;
    this.hint = hint;
    this.hintText = hintText;
    this.loader = loader;
    this.secondPartTranslate = secondPartTranslate;
    this.separator = separator;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the inflated root detached, with layout parameters
    // not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachment it would return the parent rather
    // than this layout's root, and bind would then search the wrong view. addView does the
    // attaching instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grammar_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarWordSentenceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all ten views were found.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.buttons;
      // For example, if answer and barrier4 are found but this lookup returns null, id still holds
      // R.id.buttons when the break runs, so the exception names buttons.
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.firstPartTranslate;
      TextView firstPartTranslate = ViewBindings.findChildViewById(rootView, id);
      if (firstPartTranslate == null) {
        break missingId;
      }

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

      id = R.id.secondPartTranslate;
      TextView secondPartTranslate = ViewBindings.findChildViewById(rootView, id);
      if (secondPartTranslate == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      return new FragmentGrammarWordSentenceBinding((ConstraintLayout) rootView, answer, barrier4,
          buttons, firstPartTranslate, hint, hintText, loader, secondPartTranslate, separator,
          translate);
    }
    // Runs only on the failure path and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
