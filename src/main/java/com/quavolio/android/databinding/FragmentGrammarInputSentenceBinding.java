/*
 * Binds the fragment_grammar_input_sentence layout, a LinearLayout root with eight required
 * children, to typed final fields. Both inflate overloads create the tree and hand its root to
 * bind. bind resolves the children by ID in declaration order and returns a binding only when all
 * eight are found. The first ID that yields no view is reported through a NullPointerException,
 * after its numeric ID is turned into a resource name. The IDs mix camelCase and snake_case, and
 * each field takes the camelCase form of its ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class FragmentGrammarInputSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerValue;

  /**
   * Required even though it is a layout helper, so bind fails if the layout drops it.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView firstPartTranslate;

  @NonNull
  public final ShapeableImageView hint;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView secondPartTranslate;

  @NonNull
  public final TextView translate;

  private FragmentGrammarInputSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerValue, @NonNull Barrier barrier2, @NonNull TextView firstPartTranslate,
      @NonNull ShapeableImageView hint, @NonNull TextView hintText,
      @NonNull AppCompatButton nextBtn, @NonNull TextView secondPartTranslate,
      @NonNull TextView translate) {
    this.rootView = rootView;
    this.answerValue = answerValue;
    this.barrier2 = barrier2;
    this.firstPartTranslate = firstPartTranslate;
    this.hint = hint;
    this.hintText = hintText;
    this.nextBtn = nextBtn;
    this.secondPartTranslate = secondPartTranslate;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarInputSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarInputSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grammar_input_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarInputSentenceBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break this variable still holds the ID that
    // failed. For example, if nextBtn is missing, the five lookups before it have succeeded and
    // the message ends with id/nextBtn.
    int id;
    missingId: {
      id = R.id.answerValue;
      EditText answerValue = ViewBindings.findChildViewById(rootView, id);
      if (answerValue == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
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

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.secondPartTranslate;
      TextView secondPartTranslate = ViewBindings.findChildViewById(rootView, id);
      if (secondPartTranslate == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every child lookup succeeded, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentGrammarInputSentenceBinding((LinearLayout) rootView, answerValue, barrier2,
          firstPartTranslate, hint, hintText, nextBtn, secondPartTranslate, translate);
    }
    // getResourceName gives the ID's full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
