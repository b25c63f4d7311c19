/*
 * Wraps the inflated word screen layout in an object holding typed references to its toolbar, word
 * card, loader, add-word button and included action panel. inflate inflates the layout and hands
 * the root to bind, or bind can be called on a view inflated elsewhere. bind looks each view up in
 * turn and throws on the first one that is absent, so an instance exists only when every lookup
 * succeeded.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.NextWordCardView;

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included panel, which that binding's own bind builds from the view
   * found under R.id.actions, so the panel's children are checked there too.
   */
  @NonNull
  public final LayoutDictionaryWordActionBottomsBinding actions;

  @NonNull
  public final AppCompatButton addWordButton;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NextWordCardView wordCard;

  /**
   * Private, so the only way to get an instance is through bind after all of its null checks pass.
   */
  private FragmentWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDictionaryWordActionBottomsBinding actions,
      @NonNull AppCompatButton addWordButton, @NonNull LeoPreLoader loader,
      @NonNull MaterialToolbar toolbar, @NonNull NextWordCardView wordCard) {
    this.rootView = rootView;
    this.actions = actions;
    this.addWordButton = addWordButton;
    this.loader = loader;
    this.toolbar = toolbar;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attaching happens separately below, so bind receives the same root whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first missing view.
      // For example, if add_word_button is absent, id holds R.id.add_word_button even though
      // actions was already found and bound.
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      LayoutDictionaryWordActionBottomsBinding binding_actions = LayoutDictionaryWordActionBottomsBinding.bind(actions);

      id = R.id.add_word_button;
      AppCompatButton addWordButton = ViewBindings.findChildViewById(rootView, id);
      if (addWordButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.word_card;
      NextWordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new FragmentWordBinding((ConstraintLayout) rootView, binding_actions, addWordButton,
          loader, toolbar, wordCard);
    }
    // This line runs only after a break. It turns the numeric id into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
