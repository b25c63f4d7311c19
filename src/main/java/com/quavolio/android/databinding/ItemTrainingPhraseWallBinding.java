/*
 * Binds the item_training_phrase_wall layout, a FrameLayout root holding a
 * TextViewGrammarWallTooltip. inflate builds the tree and calls bind, which reuses the root as
 * container and looks up enter_view by id. The holder is made only when that lookup succeeds.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.TextViewGrammarWallTooltip;

public final class ItemTrainingPhraseWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextViewGrammarWallTooltip enterView;

  private ItemTrainingPhraseWallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextViewGrammarWallTooltip enterView) {
    this.rootView = rootView;
    this.container = container;
    this.enterView = enterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingPhraseWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingPhraseWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_phrase_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingPhraseWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container needs no lookup because it is the root view itself. The cast runs before the
      // search, so a non-FrameLayout root fails with ClassCastException even if enter_view exists.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.enter_view;
      TextViewGrammarWallTooltip enterView = ViewBindings.findChildViewById(rootView, id);
      if (enterView == null) {
        break missingId;
      }

      return new ItemTrainingPhraseWallBinding((FrameLayout) rootView, container, enterView);
    }
    // Reached only when enter_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
