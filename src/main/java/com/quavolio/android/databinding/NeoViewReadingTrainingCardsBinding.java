/*
 * Gives typed access to three training entry cards and a LeoPreLoader inside one inflated layout.
 * The static inflate methods create the layout and pass it to bind. bind resolves the four
 * children in order and, if any is absent, throws with the first absent ID. The root is kept as a
 * plain View, so bind needs no cast on it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.LLTrainingEntryView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoViewReadingTrainingCardsBinding implements ViewBinding {
  /**
   * Typed as a plain View. Callers of getRoot must cast it to use any layout-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LLTrainingEntryView cardFillTheGaps;

  @NonNull
  public final LLTrainingEntryView cardInsertSpaces;

  @NonNull
  public final LLTrainingEntryView cardRecreateStory;

  @NonNull
  public final LeoPreLoader progressTraining;

  private NeoViewReadingTrainingCardsBinding(@NonNull View rootView,
      @NonNull LLTrainingEntryView cardFillTheGaps,
      @NonNull LLTrainingEntryView cardInsertSpaces,
      @NonNull LLTrainingEntryView cardRecreateStory, @NonNull LeoPreLoader progressTraining) {
    this.rootView = rootView;
    this.cardFillTheGaps = cardFillTheGaps;
    this.cardInsertSpaces = cardInsertSpaces;
    this.cardRecreateStory = cardRecreateStory;
    this.progressTraining = progressTraining;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewReadingTrainingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoViewReadingTrainingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.neo_view_reading_training_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoViewReadingTrainingCardsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first card or loader that was
    // not found.
    missingId: {
      id = R.id.cardFillTheGaps;
      LLTrainingEntryView cardFillTheGaps = ViewBindings.findChildViewById(rootView, id);
      if (cardFillTheGaps == null) {
        break missingId;
      }

      id = R.id.cardInsertSpaces;
      LLTrainingEntryView cardInsertSpaces = ViewBindings.findChildViewById(rootView, id);
      if (cardInsertSpaces == null) {
        break missingId;
      }

      id = R.id.cardRecreateStory;
      LLTrainingEntryView cardRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (cardRecreateStory == null) {
        break missingId;
      }

      id = R.id.progressTraining;
      LeoPreLoader progressTraining = ViewBindings.findChildViewById(rootView, id);
      if (progressTraining == null) {
        break missingId;
      }

      // rootView is passed uncast. It only has to be a container that holds the four IDs, because
      // findChildViewById searches beneath it.
      return new NeoViewReadingTrainingCardsBinding(rootView, cardFillTheGaps, cardInsertSpaces,
          cardRecreateStory, progressTraining);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
