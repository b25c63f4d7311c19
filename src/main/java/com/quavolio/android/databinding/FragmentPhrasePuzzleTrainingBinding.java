/*
 * Exposes the eleven required views of the phrase puzzle training layout under a ConstraintLayout
 * root. The inflate methods create the tree detached from any parent, optionally add it, and pass
 * the root to bind. bind finds each view in a fixed order and stops at the first one missing,
 * reporting it by name through a NullPointerException. When all are found it casts the root and
 * hands everything to the private constructor. The binding then only holds these final references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Generated class from base binding info {@code layout/fragment_phrase_puzzle_training} to
 * provide references by type-safe way to the views inside the layout.
 */
@SuppressWarnings("unused")
public final class FragmentPhrasePuzzleTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCheck;

  @NonNull
  public final Button buttonDontKnow;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutPhrase;

  @NonNull
  public final LeoPreLoader loadingBar;

  /**
   * A nested ConstraintLayout found by id under the root. It is a separate view from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout phraseWithWordsContent;

  /**
   * recyclerAnswer and recyclerWords share the RecyclerView type. Their positions in the
   * constructor call are the only thing keeping them apart.
   */
  @NonNull
  public final RecyclerView recyclerAnswer;

  @NonNull
  public final RecyclerView recyclerWords;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView textTranslation;

  /**
   * Private, so instances come only from bind. It assigns without checks, since bind has already
   * ensured no argument is null.
   */
  private FragmentPhrasePuzzleTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCheck, @NonNull Button buttonDontKnow, @NonNull Button buttonNext,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutPhrase,
      @NonNull LeoPreLoader loadingBar, @NonNull ConstraintLayout phraseWithWordsContent,
      @NonNull RecyclerView recyclerAnswer, @NonNull RecyclerView recyclerWords,
      @NonNull NestedScrollView scrollContent, @NonNull TextView textTranslation) {
    this.rootView = rootView;
    this.buttonCheck = buttonCheck;
    this.buttonDontKnow = buttonDontKnow;
    this.buttonNext = buttonNext;
    this.layoutButtons = layoutButtons;
    this.layoutPhrase = layoutPhrase;
    this.loadingBar = loadingBar;
    this.phraseWithWordsContent = phraseWithWordsContent;
    this.recyclerAnswer = recyclerAnswer;
    this.recyclerWords = recyclerWords;
    this.scrollContent = scrollContent;
    this.textTranslation = textTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhrasePuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no parent-derived layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhrasePuzzleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects, not the parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_phrase_puzzle_training, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhrasePuzzleTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. Example: if buttonCheck is found
    // but buttonDontKnow is not, id holds R.id.buttonDontKnow, the nine later lookups are skipped,
    // and the error names buttonDontKnow.
    missingId: {
      id = R.id.buttonCheck;
      Button buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      id = R.id.buttonDontKnow;
      Button buttonDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontKnow == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutPhrase;
      LinearLayout layoutPhrase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhrase == null) {
        break missingId;
      }

      // The loadingBar id name also appears in the finish layout and maps to the same R.id
      // constant. The search stays within this root, so only this layout's view is returned.
      id = R.id.loadingBar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.phraseWithWordsContent;
      ConstraintLayout phraseWithWordsContent = ViewBindings.findChildViewById(rootView, id);
      if (phraseWithWordsContent == null) {
        break missingId;
      }

      id = R.id.recyclerAnswer;
      RecyclerView recyclerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswer == null) {
        break missingId;
      }

      id = R.id.recyclerWords;
      RecyclerView recyclerWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWords == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textTranslation;
      TextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPhrasePuzzleTrainingBinding((ConstraintLayout) rootView, buttonCheck,
          buttonDontKnow, buttonNext, layoutButtons, layoutPhrase, loadingBar,
          phraseWithWordsContent, recyclerAnswer, recyclerWords, scrollContent, textTranslation);
    }
    // id still holds the view whose lookup failed, so the resource name identifies it. The message
    // is built by appending that name to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
