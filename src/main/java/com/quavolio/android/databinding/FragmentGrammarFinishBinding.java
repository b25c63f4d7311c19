/*
 * Binds the fragment_grammar_finish layout, a ConstraintLayout root with twelve required children,
 * to typed final fields. The two inflate overloads create the tree and pass its root to bind. bind
 * looks up each child by ID, from barrier_buttons through toolbar, and constructs the binding only
 * when every lookup succeeds. A failed lookup leaves the labeled block and reports the failing
 * ID's resource name in a NullPointerException. The fields mix ConstraintLayout helpers, standard
 * widgets and app-specific views, all held as direct references with no further state.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.grammar.GrammarRatingBar;

public final class FragmentGrammarFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper view, yet it is still required here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatButton exitButton;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references; it is
   * treated as required like any visible child.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final GrammarRatingBar ratingImage;

  @NonNull
  public final MaterialTextView ratingSubtext;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private FragmentGrammarFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatButton exitButton,
      @NonNull Group groupContent, @NonNull LeoPreLoader loader, @NonNull MaterialTextView message,
      @NonNull GrammarRatingBar ratingImage, @NonNull MaterialTextView ratingSubtext,
      @NonNull MaterialTextView ratingText, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.bgImage = bgImage;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
    this.groupContent = groupContent;
    this.loader = loader;
    this.message = message;
    this.ratingImage = ratingImage;
    this.ratingSubtext = ratingSubtext;
    this.ratingText = ratingText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true. A non-null parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.fragment_grammar_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarFinishBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that, after a break, the message can name the view
    // that was not found. With twelve sequential checks, only the first miss is reported.
    int id;
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rating_image;
      GrammarRatingBar ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.rating_subtext;
      MaterialTextView ratingSubtext = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtext == null) {
        break missingId;
      }

      id = R.id.rating_text;
      MaterialTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup: a layout lacking only the toolbar still fails, even though all eleven earlier
      // views resolved.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; a different root type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new FragmentGrammarFinishBinding((ConstraintLayout) rootView, barrierButtons, bgImage,
          continueButton, exitButton, groupContent, loader, message, ratingImage, ratingSubtext,
          ratingText, title, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
