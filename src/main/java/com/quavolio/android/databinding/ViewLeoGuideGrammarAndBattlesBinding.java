/*
 * Binds the view_leo_guide_grammar_and_battles layout, which holds six images and a
 * LeoGuideTalkView, into one object with a final field for each. Both inflate methods lead to
 * bind, which callers can also use on a view they already have. bind checks the seven children one
 * at a time in a fixed order. It builds the instance only when all of them exist; otherwise it
 * reports the first missing id in a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideTalkView;

public final class ViewLeoGuideGrammarAndBattlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBattlesItem;

  @NonNull
  public final ImageView imageGrammarCoursesItem;

  @NonNull
  public final ImageView imageGrammarTrainingsItem;

  @NonNull
  public final ImageView imageOtherCoursesItem;

  @NonNull
  public final ImageView imageStageClose;

  @NonNull
  public final ImageView imageThematicCoursesItem;

  @NonNull
  public final LeoGuideTalkView leoGuideTalk;

  private ViewLeoGuideGrammarAndBattlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBattlesItem, @NonNull ImageView imageGrammarCoursesItem,
      @NonNull ImageView imageGrammarTrainingsItem, @NonNull ImageView imageOtherCoursesItem,
      @NonNull ImageView imageStageClose, @NonNull ImageView imageThematicCoursesItem,
      @NonNull LeoGuideTalkView leoGuideTalk) {
    this.rootView = rootView;
    this.imageBattlesItem = imageBattlesItem;
    this.imageGrammarCoursesItem = imageGrammarCoursesItem;
    this.imageGrammarTrainingsItem = imageGrammarTrainingsItem;
    this.imageOtherCoursesItem = imageOtherCoursesItem;
    this.imageStageClose = imageStageClose;
    this.imageThematicCoursesItem = imageThematicCoursesItem;
    this.leoGuideTalk = leoGuideTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoGuideGrammarAndBattlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoGuideGrammarAndBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the layout parameters can be resolved. The real
    // attach is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_leo_guide_grammar_and_battles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every instance goes through the same required-child checks.
    return bind(root);
  }

  @NonNull
  public static ViewLeoGuideGrammarAndBattlesBinding bind(@NonNull View rootView) {
    int id;
    // A break from this label skips the remaining lookups and the constructor, and lands on the
    // error path with id unchanged.
    missingId: {
      // The order of these seven lookups decides which id is reported when more than one is
      // missing; reordering them changes the error message but not the successful result.
      id = R.id.imageBattlesItem;
      ImageView imageBattlesItem = ViewBindings.findChildViewById(rootView, id);
      if (imageBattlesItem == null) {
        break missingId;
      }

      id = R.id.imageGrammarCoursesItem;
      ImageView imageGrammarCoursesItem = ViewBindings.findChildViewById(rootView, id);
      if (imageGrammarCoursesItem == null) {
        break missingId;
      }

      id = R.id.imageGrammarTrainingsItem;
      ImageView imageGrammarTrainingsItem = ViewBindings.findChildViewById(rootView, id);
      if (imageGrammarTrainingsItem == null) {
        break missingId;
      }

      id = R.id.imageOtherCoursesItem;
      ImageView imageOtherCoursesItem = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherCoursesItem == null) {
        break missingId;
      }

      id = R.id.imageStageClose;
      ImageView imageStageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageStageClose == null) {
        break missingId;
      }

      id = R.id.imageThematicCoursesItem;
      ImageView imageThematicCoursesItem = ViewBindings.findChildViewById(rootView, id);
      if (imageThematicCoursesItem == null) {
        break missingId;
      }

      id = R.id.leoGuideTalk;
      LeoGuideTalkView leoGuideTalk = ViewBindings.findChildViewById(rootView, id);
      if (leoGuideTalk == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is filled.
      // The root cast here throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewLeoGuideGrammarAndBattlesBinding((ConstraintLayout) rootView, imageBattlesItem,
          imageGrammarCoursesItem, imageGrammarTrainingsItem, imageOtherCoursesItem, imageStageClose,
          imageThematicCoursesItem, leoGuideTalk);
    }
    // For example, if imageOtherCoursesItem is missing, id is R.id.imageOtherCoursesItem when the
    // loop breaks, so the message names it. imageStageClose, imageThematicCoursesItem and
    // leoGuideTalk are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
