/*
 * Binds the fmt_grammar_test_sw600dp layout to seventeen child references plus its RelativeLayout
 * root; inflate builds the tree and bind resolves the ids in order, throwing on the first absent
 * one. It shares most ids with FmtGrammarTestBinding, but it adds text_hint, layout_learn and
 * layout_status and has neither layout_answers nor a field for the root under another name. The
 * two classes share no type beyond ViewBinding, so code that drives either layout must read the
 * common views through each class's own fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.GrammarTestRadioGroup;
import com.quavolio.android.widget.NoDelayRichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtGrammarTestSw600dpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDelayRichTextButton buttonAnswer;

  @NonNull
  public final NoDelayRichTextButton buttonSkip;

  @NonNull
  public final ImageView imageAnim;

  @NonNull
  public final ImageView imageKnow;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Typed RelativeLayout, unlike the other container fields, so the view with id layout_learn must
   * be a RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutLearn;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final ProgressBar progressOverall;

  @NonNull
  public final GrammarTestRadioGroup testRadioGroup;

  /**
   * Has no counterpart in FmtGrammarTestBinding, so code written against that binding cannot reach
   * this view.
   */
  @NonNull
  public final RichTextView textHint;

  @NonNull
  public final RichTextView textKnow;

  @NonNull
  public final RichTextView textKnowCount;

  @NonNull
  public final RichTextView textLearn;

  @NonNull
  public final RichTextView textLearnCount;

  @NonNull
  public final RichTextView textQuestion;

  /**
   * Eighteen parameters in a fixed order that the call at the end of bind must follow; several
   * share a type, so a swapped pair would still compile and bind the wrong view.
   */
  private FmtGrammarTestSw600dpBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDelayRichTextButton buttonAnswer, @NonNull NoDelayRichTextButton buttonSkip,
      @NonNull ImageView imageAnim, @NonNull ImageView imageKnow, @NonNull ImageView imageLearn,
      @NonNull LinearLayout layoutCard, @NonNull RelativeLayout layoutLearn,
      @NonNull FrameLayout layoutProgress, @NonNull RelativeLayout layoutStatus,
      @NonNull ProgressBar progressOverall, @NonNull GrammarTestRadioGroup testRadioGroup,
      @NonNull RichTextView textHint, @NonNull RichTextView textKnow,
      @NonNull RichTextView textKnowCount, @NonNull RichTextView textLearn,
      @NonNull RichTextView textLearnCount, @NonNull RichTextView textQuestion) {
    this.rootView = rootView;
    this.buttonAnswer = buttonAnswer;
    this.buttonSkip = buttonSkip;
    this.imageAnim = imageAnim;
    this.imageKnow = imageKnow;
    this.imageLearn = imageLearn;
    this.layoutCard = layoutCard;
    this.layoutLearn = layoutLearn;
    this.layoutProgress = layoutProgress;
    this.layoutStatus = layoutStatus;
    this.progressOverall = progressOverall;
    this.testRadioGroup = testRadioGroup;
    this.textHint = textHint;
    this.textKnow = textKnow;
    this.textKnowCount = textKnowCount;
    this.textLearn = textLearn;
    this.textLearnCount = textLearnCount;
    this.textQuestion = textQuestion;
  }

  /**
   * Returns the RelativeLayout root, whereas FmtGrammarTestBinding returns a ScrollView, so
   * callers that need the concrete root type must know which binding they hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGrammarTestSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays unattached
    // until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGrammarTestSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent while still taking
    // layout params from a non-null parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fmt_grammar_test_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGrammarTestSw600dpBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a break leaves it pointing at the first missing view in the
    // order below.
    int id;
    missingId: {
      id = R.id.button_answer;
      NoDelayRichTextButton buttonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer == null) {
        break missingId;
      }

      id = R.id.button_skip;
      NoDelayRichTextButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.image_anim;
      ImageView imageAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim == null) {
        break missingId;
      }

      id = R.id.image_know;
      ImageView imageKnow = ViewBindings.findChildViewById(rootView, id);
      if (imageKnow == null) {
        break missingId;
      }

      id = R.id.image_learn;
      ImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageLearn == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_learn;
      RelativeLayout layoutLearn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearn == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // layout_status is required here too, so a layout variant without it fails bind with its
      // name instead of yielding a binding with a null field.
      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.progress_overall;
      ProgressBar progressOverall = ViewBindings.findChildViewById(rootView, id);
      if (progressOverall == null) {
        break missingId;
      }

      id = R.id.test_radio_group;
      GrammarTestRadioGroup testRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (testRadioGroup == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RichTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_know;
      RichTextView textKnow = ViewBindings.findChildViewById(rootView, id);
      if (textKnow == null) {
        break missingId;
      }

      id = R.id.text_know_count;
      RichTextView textKnowCount = ViewBindings.findChildViewById(rootView, id);
      if (textKnowCount == null) {
        break missingId;
      }

      id = R.id.text_learn;
      RichTextView textLearn = ViewBindings.findChildViewById(rootView, id);
      if (textLearn == null) {
        break missingId;
      }

      id = R.id.text_learn_count;
      RichTextView textLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (textLearnCount == null) {
        break missingId;
      }

      id = R.id.text_question;
      RichTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new FmtGrammarTestSw600dpBinding((RelativeLayout) rootView, buttonAnswer, buttonSkip,
          imageAnim, imageKnow, imageLearn, layoutCard, layoutLearn, layoutProgress, layoutStatus,
          progressOverall, testRadioGroup, textHint, textKnow, textKnowCount, textLearn,
          textLearnCount, textQuestion);
    }
    // getResourceName turns the saved id into its package:type/entry name, so a missing text_hint
    // reports a name ending in id/text_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
