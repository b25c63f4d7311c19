/*
 * Binds the finished-phrase item layout, a ConstraintLayout, to one ImageView and three TextViews:
 * textPhrase, textPhraseTranslation and textHoursToRepeat. Inflate builds the views without
 * attaching them and optionally adds the root to a parent. Bind then resolves each child by id.
 * Any missing child aborts binding with a NullPointerException naming that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VPhrasePuzzleFinishedPhraseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhrase;

  @NonNull
  public final TextView textHoursToRepeat;

  @NonNull
  public final TextView textPhrase;

  @NonNull
  public final TextView textPhraseTranslation;

  private VPhrasePuzzleFinishedPhraseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePhrase, @NonNull TextView textHoursToRepeat,
      @NonNull TextView textPhrase, @NonNull TextView textPhraseTranslation) {
    this.rootView = rootView;
    this.imagePhrase = imagePhrase;
    this.textHoursToRepeat = textHoursToRepeat;
    this.textPhrase = textPhrase;
    this.textPhraseTranslation = textPhraseTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPhrasePuzzleFinishedPhraseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPhrasePuzzleFinishedPhraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_phrase_puzzle_finished_phrase_item, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPhrasePuzzleFinishedPhraseItemBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order: imagePhrase, textHoursToRepeat, textPhrase,
    // textPhraseTranslation. Each one assigns id first, so if, for example, textPhrase is missing,
    // the break leaves id at R.id.textPhrase even though two earlier views were found.
    int id;
    missingId: {
      id = R.id.imagePhrase;
      ImageView imagePhrase = ViewBindings.findChildViewById(rootView, id);
      if (imagePhrase == null) {
        break missingId;
      }

      id = R.id.textHoursToRepeat;
      TextView textHoursToRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textHoursToRepeat == null) {
        break missingId;
      }

      id = R.id.textPhrase;
      TextView textPhrase = ViewBindings.findChildViewById(rootView, id);
      if (textPhrase == null) {
        break missingId;
      }

      id = R.id.textPhraseTranslation;
      TextView textPhraseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textPhraseTranslation == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields. The cast requires a
      // ConstraintLayout root.
      return new VPhrasePuzzleFinishedPhraseItemBinding((ConstraintLayout) rootView, imagePhrase,
          textHoursToRepeat, textPhrase, textPhraseTranslation);
    }
    // Only a break reaches this line. The id is turned into its resource name so the exception
    // identifies the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
