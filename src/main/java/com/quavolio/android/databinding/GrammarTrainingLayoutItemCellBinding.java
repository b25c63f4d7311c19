/*
 * Binds the grammar training card cell: a ConstraintLayout root with a title row, a tag chip
 * group, a completion icon, an image inside its own layout, a circular progress indicator, a
 * custom progress text view, a title text and a second inner ConstraintLayout. inflate builds the
 * tree and bind resolves all nine children by id in a fixed order, failing on the first one
 * absent. The private constructor only stores what bind found, so callers can read the public
 * fields without null checks. Nothing here sets text, images or progress; it only holds
 * references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavolio.android.R;
import com.quavolio.next.ui.house_grammar.presentation.view.GrammarTrainingProgressTextView;

public final class GrammarTrainingLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardTitleLayout;

  @NonNull
  public final ChipGroup grammarTagGroup;

  @NonNull
  public final ImageView grammarTrainingCompleteIc;

  @NonNull
  public final ShapeableImageView grammarTrainingImageIv;

  @NonNull
  public final ConstraintLayout grammarTrainingImageLayout;

  @NonNull
  public final CircularProgressIndicator grammarTrainingProgressBar;

  @NonNull
  public final GrammarTrainingProgressTextView grammarTrainingTextProgress;

  @NonNull
  public final TextView grammarTrainingTitleTv;

  /**
   * Found under the id layout_1; like every field here, the name is the id converted to camelCase.
   */
  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Stores the references with no checks; being private, it is reached only from bind, which
   * passes it nothing until every lookup has succeeded.
   */
  private GrammarTrainingLayoutItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardTitleLayout, @NonNull ChipGroup grammarTagGroup,
      @NonNull ImageView grammarTrainingCompleteIc,
      @NonNull ShapeableImageView grammarTrainingImageIv,
      @NonNull ConstraintLayout grammarTrainingImageLayout,
      @NonNull CircularProgressIndicator grammarTrainingProgressBar,
      @NonNull GrammarTrainingProgressTextView grammarTrainingTextProgress,
      @NonNull TextView grammarTrainingTitleTv, @NonNull ConstraintLayout layout1) {
    this.rootView = rootView;
    this.cardTitleLayout = cardTitleLayout;
    this.grammarTagGroup = grammarTagGroup;
    this.grammarTrainingCompleteIc = grammarTrainingCompleteIc;
    this.grammarTrainingImageIv = grammarTrainingImageIv;
    this.grammarTrainingImageLayout = grammarTrainingImageLayout;
    this.grammarTrainingProgressBar = grammarTrainingProgressBar;
    this.grammarTrainingTextProgress = grammarTrainingTextProgress;
    this.grammarTrainingTitleTv = grammarTrainingTitleTv;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card's own root instead of the parent, while a
    // non-null parent still supplies layout params; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.grammar_training_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarTrainingLayoutItemCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the view that failed. For
    // example, if card_title_layout and grammar_tag_group are found but
    // grammar_training_complete_ic is not, the third check breaks out, the exception names
    // grammar_training_complete_ic, and the six views after it are never searched.
    missingId: {
      id = R.id.card_title_layout;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is what the check below relies on.
      LinearLayout cardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLayout == null) {
        break missingId;
      }

      id = R.id.grammar_tag_group;
      ChipGroup grammarTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (grammarTagGroup == null) {
        break missingId;
      }

      id = R.id.grammar_training_complete_ic;
      ImageView grammarTrainingCompleteIc = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingCompleteIc == null) {
        break missingId;
      }

      id = R.id.grammar_training_image_iv;
      ShapeableImageView grammarTrainingImageIv = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingImageIv == null) {
        break missingId;
      }

      id = R.id.grammar_training_image_layout;
      ConstraintLayout grammarTrainingImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingImageLayout == null) {
        break missingId;
      }

      id = R.id.grammar_training_progress_bar;
      CircularProgressIndicator grammarTrainingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingProgressBar == null) {
        break missingId;
      }

      id = R.id.grammar_training_text_progress;
      // The generic lookup is cast to the custom view type at this assignment, so a view of
      // another class under this id throws ClassCastException here rather than taking the
      // missing-id path.
      GrammarTrainingProgressTextView grammarTrainingTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingTextProgress == null) {
        break missingId;
      }

      id = R.id.grammar_training_title_tv;
      TextView grammarTrainingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (grammarTrainingTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found, so a missing
      // child is reported before a wrong root type would throw ClassCastException.
      return new GrammarTrainingLayoutItemCellBinding((ConstraintLayout) rootView, cardTitleLayout,
          grammarTagGroup, grammarTrainingCompleteIc, grammarTrainingImageIv,
          grammarTrainingImageLayout, grammarTrainingProgressBar, grammarTrainingTextProgress,
          grammarTrainingTitleTv, layout1);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
