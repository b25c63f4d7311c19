/*
 * Binds the fmt_grammar_test layout, whose root is a ScrollView, to sixteen typed references
 * covering the answer and skip buttons, the radio group, the progress views, the know and learn
 * images and counters, and the question text. One of those references is the root itself. inflate
 * creates the tree and passes it to bind, which resolves each id in a fixed order and throws at
 * the first absent one, so a returned binding holds only non-null references. The fields are
 * final, so a binding stays tied to one inflated tree and a fresh inflate needs a fresh binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.GrammarTestRadioGroup;
import com.quavolio.android.widget.NoDelayRichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtGrammarTestBinding implements ViewBinding {
  /**
   * The same object as grammarTestMainLayout; it is private and exposed through getRoot so that
   * the ViewBinding contract returns the ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoDelayRichTextButton buttonAnswer;

  @NonNull
  public final NoDelayRichTextButton buttonSkip;

  /**
   * Not looked up among the children: bind assigns the root ScrollView here, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final ScrollView grammarTestMainLayout;

  @NonNull
  public final ImageView imageAnim;

  @NonNull
  public final ImageView imageKnow;

  @NonNull
  public final ImageView imageLearn;

  @NonNull
  public final LinearLayout layoutAnswers;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressOverall;

  /**
   * Typed as GrammarTestRadioGroup, so the view with id test_radio_group must be that class or a
   * subclass. The generic lookup result is cast on assignment, and any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final GrammarTestRadioGroup testRadioGroup;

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
   * The parameter order must match the call at the end of bind exactly, because many arguments
   * share a type and a swap would still compile.
   */
  private FmtGrammarTestBinding(@NonNull ScrollView rootView,
      @NonNull NoDelayRichTextButton buttonAnswer, @NonNull NoDelayRichTextButton buttonSkip,
      @NonNull ScrollView grammarTestMainLayout, @NonNull ImageView imageAnim,
      @NonNull ImageView imageKnow, @NonNull ImageView imageLearn,
      @NonNull LinearLayout layoutAnswers, @NonNull LinearLayout layoutCard,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressBar progressOverall,
      @NonNull GrammarTestRadioGroup testRadioGroup, @NonNull RichTextView textKnow,
      @NonNull RichTextView textKnowCount, @NonNull RichTextView textLearn,
      @NonNull RichTextView textLearnCount, @NonNull RichTextView textQuestion) {
    this.rootView = rootView;
    this.buttonAnswer = buttonAnswer;
    this.buttonSkip = buttonSkip;
    this.grammarTestMainLayout = grammarTestMainLayout;
    this.imageAnim = imageAnim;
    this.imageKnow = imageKnow;
    this.imageLearn = imageLearn;
    this.layoutAnswers = layoutAnswers;
    this.layoutCard = layoutCard;
    this.layoutProgress = layoutProgress;
    this.progressOverall = progressOverall;
    this.testRadioGroup = testRadioGroup;
    this.textKnow = textKnow;
    this.textKnowCount = textKnowCount;
    this.textLearn = textLearn;
    this.textLearnCount = textLearnCount;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGrammarTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGrammarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs. A
    // non-null parent still supplies layout params, and attachToParent true requires parent to be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fmt_grammar_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGrammarTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the required view
    // that was missing.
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

      // No lookup is done here: the root itself fills this field, so no missing-id check applies,
      // and a root that is not a ScrollView fails the cast with ClassCastException.
      ScrollView grammarTestMainLayout = (ScrollView) rootView;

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

      id = R.id.layout_answers;
      LinearLayout layoutAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswers == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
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

      // Reached only when all fifteen lookups succeeded; rootView is cast again here for the
      // private root field.
      return new FmtGrammarTestBinding((ScrollView) rootView, buttonAnswer, buttonSkip,
          grammarTestMainLayout, imageAnim, imageKnow, imageLearn, layoutAnswers, layoutCard,
          layoutProgress, progressOverall, testRadioGroup, textKnow, textKnowCount, textLearn,
          textLearnCount, textQuestion);
    }
    // getResourceName gives the full package:type/entry form, so a layout missing text_question
    // reports a name ending in id/text_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
