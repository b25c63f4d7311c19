/*
 * Keeps direct references to the views of the ui_training_list_items_react layout, whose root must
 * be a FrameLayout. The views are five LLReactTrainingEntryView entries, a LinearLayout and a
 * RichTextView title. Both inflate overloads load the layout detached, optionally add it to a
 * parent, and call bind. bind looks up the seven ids in a fixed order and returns a holder with
 * all of them, or throws a NullPointerException naming the first one not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LLReactTrainingEntryView;
import com.quavolio.android.widget.RichTextView;

public final class UiTrainingListItemsReactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five LLReactTrainingEntryView fields are each bound by their own id. The labelled lookup
   * in bind needs nothing about their nesting, since the search covers all descendants of the
   * root.
   */
  @NonNull
  public final LLReactTrainingEntryView lRecreateSentence;

  @NonNull
  public final LLReactTrainingEntryView lRecreateStory;

  /**
   * Bound by its id like the other views; bind does not check how the entry views are nested
   * relative to it.
   */
  @NonNull
  public final LinearLayout listReactTrainings;

  @NonNull
  public final LLReactTrainingEntryView rFillTheGaps;

  @NonNull
  public final LLReactTrainingEntryView rInsertSpaces;

  @NonNull
  public final LLReactTrainingEntryView rRecreateStory;

  @NonNull
  public final RichTextView readingTitle;

  private UiTrainingListItemsReactBinding(@NonNull FrameLayout rootView,
      @NonNull LLReactTrainingEntryView lRecreateSentence,
      @NonNull LLReactTrainingEntryView lRecreateStory, @NonNull LinearLayout listReactTrainings,
      @NonNull LLReactTrainingEntryView rFillTheGaps,
      @NonNull LLReactTrainingEntryView rInsertSpaces,
      @NonNull LLReactTrainingEntryView rRecreateStory, @NonNull RichTextView readingTitle) {
    this.rootView = rootView;
    this.lRecreateSentence = lRecreateSentence;
    this.lRecreateStory = lRecreateStory;
    this.listReactTrainings = listReactTrainings;
    this.rFillTheGaps = rFillTheGaps;
    this.rInsertSpaces = rInsertSpaces;
    this.rRecreateStory = rRecreateStory;
    this.readingTitle = readingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingListItemsReactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingListItemsReactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; it must be non-null when
    // attachToParent is true, since it is then used to add the root.
    View root = inflater.inflate(R.layout.ui_training_list_items_react, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingListItemsReactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break exits the block it still names the view
    // whose lookup returned null.
    missingId: {
      id = R.id.l_recreate_sentence;
      LLReactTrainingEntryView lRecreateSentence = ViewBindings.findChildViewById(rootView, id);
      if (lRecreateSentence == null) {
        break missingId;
      }

      id = R.id.l_recreate_story;
      LLReactTrainingEntryView lRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (lRecreateStory == null) {
        break missingId;
      }

      // This container is looked up between the entry views, so it is reported ahead of
      // r_fill_the_gaps when both are absent.
      id = R.id.list_react_trainings;
      LinearLayout listReactTrainings = ViewBindings.findChildViewById(rootView, id);
      if (listReactTrainings == null) {
        break missingId;
      }

      id = R.id.r_fill_the_gaps;
      LLReactTrainingEntryView rFillTheGaps = ViewBindings.findChildViewById(rootView, id);
      if (rFillTheGaps == null) {
        break missingId;
      }

      id = R.id.r_insert_spaces;
      LLReactTrainingEntryView rInsertSpaces = ViewBindings.findChildViewById(rootView, id);
      if (rInsertSpaces == null) {
        break missingId;
      }

      id = R.id.r_recreate_story;
      LLReactTrainingEntryView rRecreateStory = ViewBindings.findChildViewById(rootView, id);
      if (rRecreateStory == null) {
        break missingId;
      }

      id = R.id.reading_title;
      RichTextView readingTitle = ViewBindings.findChildViewById(rootView, id);
      if (readingTitle == null) {
        break missingId;
      }

      // The order of the constructor arguments matches the order of the lookups. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new UiTrainingListItemsReactBinding((FrameLayout) rootView, lRecreateSentence,
          lRecreateStory, listReactTrainings, rFillTheGaps, rInsertSpaces, rRecreateStory,
          readingTitle);
    }
    // For example, if every view but reading_title is found, id is R.id.reading_title here and the
    // message ends with its package:id/reading_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
