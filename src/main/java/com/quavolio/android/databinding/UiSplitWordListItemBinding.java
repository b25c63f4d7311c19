/*
 * Binds the ui_split_word_list_item layout, whose root is a SplitWordListItem holding a play
 * button, a selection check image, a SplitTrainingState view and two RichTextViews for a word and
 * its translation. bind resolves the five children by id in a fixed order and casts the root to
 * SplitWordListItem, so the layout's top element must be that class. Both inflate overloads only
 * create the tree and delegate to bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.SplitWordListItem;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SplitTrainingState;

public final class UiSplitWordListItemBinding implements ViewBinding {
  /**
   * Typed as SplitWordListItem, so getRoot returns it with that type and callers reach the item's
   * own methods without casting.
   */
  @NonNull
  private final SplitWordListItem rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView selectCheck;

  @NonNull
  public final SplitTrainingState trainingState;

  @NonNull
  public final RichTextView translateValue;

  @NonNull
  public final RichTextView wordValue;

  private UiSplitWordListItemBinding(@NonNull SplitWordListItem rootView,
      @NonNull ImageButton btnPlay, @NonNull ImageView selectCheck,
      @NonNull SplitTrainingState trainingState, @NonNull RichTextView translateValue,
      @NonNull RichTextView wordValue) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.selectCheck = selectCheck;
    this.trainingState = trainingState;
    this.translateValue = translateValue;
    this.wordValue = wordValue;
  }

  @Override
  @NonNull
  public SplitWordListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSplitWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSplitWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. Adding the item to it
    // happens below and only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_split_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSplitWordListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run in the order btn_play, select_check, training_state, translate_value, word_value.
    // A missing view ends the block at once, so only the first missing one is reported. For
    // instance, a row missing both text views reports translate_value.
    missingId: {
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.select_check;
      ImageView selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.training_state;
      SplitTrainingState trainingState = ViewBindings.findChildViewById(rootView, id);
      if (trainingState == null) {
        break missingId;
      }

      id = R.id.translate_value;
      RichTextView translateValue = ViewBindings.findChildViewById(rootView, id);
      if (translateValue == null) {
        break missingId;
      }

      id = R.id.word_value;
      RichTextView wordValue = ViewBindings.findChildViewById(rootView, id);
      if (wordValue == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view exception.
      return new UiSplitWordListItemBinding((SplitWordListItem) rootView, btnPlay, selectCheck,
          trainingState, translateValue, wordValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
