/*
 * Holds typed references to the views of the v_dictionary_word_translate_item layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and then calls the private constructor, and it can
 * also be called directly on a root that is already inflated. All fields are final and are set
 * once.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDictionaryWordTranslateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout containerForWordsTranslate;

  @NonNull
  public final AppCompatImageView imgWordsetLine;

  @NonNull
  public final AppCompatTextView txtDictionaryTranslateWord;

  @NonNull
  public final ProgressBar votesPortion;

  private VDictionaryWordTranslateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerForWordsTranslate,
      @NonNull AppCompatImageView imgWordsetLine,
      @NonNull AppCompatTextView txtDictionaryTranslateWord,
      @NonNull ProgressBar votesPortion) {
    this.rootView = rootView;
    this.containerForWordsTranslate = containerForWordsTranslate;
    this.imgWordsetLine = imgWordsetLine;
    this.txtDictionaryTranslateWord = txtDictionaryTranslateWord;
    this.votesPortion = votesPortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryWordTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryWordTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without adding the view; the view is added below only when attachToParent is true. In that
    // case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.v_dictionary_word_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryWordTranslateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a null result that breaks out of this block leaves
    // id naming the view that was absent. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      // The root is used directly rather than looked up. If the root is not a ConstraintLayout,
      // this cast throws a ClassCastException before any child is checked.
      ConstraintLayout containerForWordsTranslate = (ConstraintLayout) rootView;

      id = R.id.imgWordsetLine;
      AppCompatImageView imgWordsetLine = ViewBindings.findChildViewById(rootView, id);
      if (imgWordsetLine == null) {
        break missingId;
      }

      id = R.id.txtDictionaryTranslateWord;
      AppCompatTextView txtDictionaryTranslateWord = ViewBindings.findChildViewById(rootView, id);
      if (txtDictionaryTranslateWord == null) {
        break missingId;
      }

      id = R.id.votesPortion;
      ProgressBar votesPortion = ViewBindings.findChildViewById(rootView, id);
      if (votesPortion == null) {
        break missingId;
      }

      return new VDictionaryWordTranslateItemBinding((ConstraintLayout) rootView,
          containerForWordsTranslate, imgWordsetLine, txtDictionaryTranslateWord, votesPortion);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name,
    // for example com.quavolio.android:id/votesPortion, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
