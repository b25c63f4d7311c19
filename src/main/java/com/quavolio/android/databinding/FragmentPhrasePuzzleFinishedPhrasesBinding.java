/*
 * Gives typed access to the single RecyclerView in the finished-phrases layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind checks that the list is
 * present, then casts the root and wraps both in a binding. An absent list ends in a
 * NullPointerException naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Generated class from base binding info {@code layout/fragment_phrase_puzzle_finished_phrases}
 * to provide references by type-safe way to the views inside the layout.
 */
@SuppressWarnings("unused")
public final class FragmentPhrasePuzzleFinishedPhrasesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFinishedPhrases;

  /**
   * Private, so bind is the only way in. Both references have already been checked by bind.
   */
  private FragmentPhrasePuzzleFinishedPhrasesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFinishedPhrases) {
    this.rootView = rootView;
    this.recyclerFinishedPhrases = recyclerFinishedPhrases;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishedPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishedPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Any attaching happens below, so bind gets the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_phrase_puzzle_finished_phrases, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhrasePuzzleFinishedPhrasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // With one required view, the only id that can reach the error path is
    // R.id.recyclerFinishedPhrases.
    missingId: {
      id = R.id.recyclerFinishedPhrases;
      RecyclerView recyclerFinishedPhrases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFinishedPhrases == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even though
      // the lookup succeeded.
      return new FragmentPhrasePuzzleFinishedPhrasesBinding((FrameLayout) rootView,
          recyclerFinishedPhrases);
    }
    // Runs only after the break, with id still holding the list's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
