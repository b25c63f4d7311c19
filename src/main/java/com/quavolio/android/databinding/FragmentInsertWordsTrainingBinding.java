/*
 * Wraps the insert-words training layout. It holds typed references to the check button, the
 * loader, the content group, the answer frame and two recycler lists, so callers can use them
 * without repeated lookups. Callers get an instance from inflate, which builds the tree and hands
 * it to bind, or from bind on a tree that is already inflated. bind resolves the children in a
 * fixed order and fails on the first one it cannot find, so every constructed instance holds all
 * of its references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;

public final class FragmentInsertWordsTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonCheck;

  /**
   * This is the same object as the root view: bind takes it from the cast root instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final FrameLayout frameAnswersWithRepeat;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final RecyclerView recyclerTextWithBlanks;

  private FragmentInsertWordsTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonCheck, @NonNull ConstraintLayout containerContent,
      @NonNull FrameLayout frameAnswersWithRepeat, @NonNull Group groupContent,
      @NonNull LeoPreLoader progressLoader, @NonNull RecyclerView recyclerAnswers,
      @NonNull RecyclerView recyclerTextWithBlanks) {
    this.rootView = rootView;
    this.buttonCheck = buttonCheck;
    this.containerContent = containerContent;
    this.frameAnswersWithRepeat = frameAnswersWithRepeat;
    this.groupContent = groupContent;
    this.progressLoader = progressLoader;
    this.recyclerAnswers = recyclerAnswers;
    this.recyclerTextWithBlanks = recyclerTextWithBlanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertWordsTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertWordsTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here and the root is attached by hand below, because with true the
    // inflater would return the parent rather than the layout root. The parent is still passed so
    // the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_insert_words_training, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertWordsTrainingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the shared error path.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.buttonCheck;
      TrainingButton buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      // There is no lookup here. The cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout containerContent = (ConstraintLayout) rootView;

      id = R.id.frameAnswersWithRepeat;
      FrameLayout frameAnswersWithRepeat = ViewBindings.findChildViewById(rootView, id);
      if (frameAnswersWithRepeat == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerAnswers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.recyclerTextWithBlanks;
      RecyclerView recyclerTextWithBlanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextWithBlanks == null) {
        break missingId;
      }

      return new FragmentInsertWordsTrainingBinding((ConstraintLayout) rootView, buttonCheck,
          containerContent, frameAnswersWithRepeat, groupContent, progressLoader, recyclerAnswers,
          recyclerTextWithBlanks);
    }
    // Only the first missing id in lookup order is reported. For example, if both buttonCheck and
    // progressLoader are absent, the message names buttonCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
