/*
 * Binds the study widget layout, a ConstraintLayout root with nine required children: an
 * animation, three custom statistic and progress views, two texts, two dividers and a
 * words-learned view. Callers inflate through one of the two overloads, which hand the new root to
 * bind. bind resolves the children in a fixed order and builds the binding only when all nine are
 * present. Otherwise it throws, naming the first one it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.next.ui.study.presentation.study_widget.WidgetProgressBarView;
import com.quavolio.next.ui.study.presentation.study_widget.WidgetStatisticsView;
import com.quavolio.next.ui.study.presentation.study_widget.WidgetWordsLearnedView;

public final class ViewStudyWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final WidgetStatisticsView learnedWords;

  @NonNull
  public final WidgetProgressBarView progressView;

  @NonNull
  public final AppCompatTextView repeatWordCount;

  @NonNull
  public final AppCompatTextView repeatWordTitle;

  @NonNull
  public final View repeatWordsDivider;

  @NonNull
  public final WidgetWordsLearnedView targetWordView;

  @NonNull
  public final WidgetStatisticsView totalWords;

  @NonNull
  public final View totalWordsDivider;

  private ViewStudyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fireAnimation, @NonNull WidgetStatisticsView learnedWords,
      @NonNull WidgetProgressBarView progressView, @NonNull AppCompatTextView repeatWordCount,
      @NonNull AppCompatTextView repeatWordTitle, @NonNull View repeatWordsDivider,
      @NonNull WidgetWordsLearnedView targetWordView, @NonNull WidgetStatisticsView totalWords,
      @NonNull View totalWordsDivider) {
    this.rootView = rootView;
    this.fireAnimation = fireAnimation;
    this.learnedWords = learnedWords;
    this.progressView = progressView;
    this.repeatWordCount = repeatWordCount;
    this.repeatWordTitle = repeatWordTitle;
    this.repeatWordsDivider = repeatWordsDivider;
    this.targetWordView = targetWordView;
    this.totalWords = totalWords;
    this.totalWordsDivider = totalWordsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root. The
    // caller must give the root params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_study_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id and then leaves the block on null. Leaving skips the
    // constructor call and falls through to the exception code with id naming the failed child.
    missingId: {
      id = R.id.fireAnimation;
      // findChildViewById returns the looked-up type through an unchecked generic. A child with
      // the right id but an incompatible class would fail with ClassCastException at this
      // assignment rather than being treated as missing.
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.learnedWords;
      WidgetStatisticsView learnedWords = ViewBindings.findChildViewById(rootView, id);
      if (learnedWords == null) {
        break missingId;
      }

      id = R.id.progressView;
      WidgetProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.repeatWordCount;
      AppCompatTextView repeatWordCount = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordCount == null) {
        break missingId;
      }

      id = R.id.repeatWordTitle;
      AppCompatTextView repeatWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordTitle == null) {
        break missingId;
      }

      id = R.id.repeatWordsDivider;
      // The dividers are typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      View repeatWordsDivider = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordsDivider == null) {
        break missingId;
      }

      id = R.id.targetWordView;
      WidgetWordsLearnedView targetWordView = ViewBindings.findChildViewById(rootView, id);
      if (targetWordView == null) {
        break missingId;
      }

      id = R.id.totalWords;
      WidgetStatisticsView totalWords = ViewBindings.findChildViewById(rootView, id);
      if (totalWords == null) {
        break missingId;
      }

      id = R.id.totalWordsDivider;
      View totalWordsDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalWordsDivider == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException only when the layout is
      // otherwise complete.
      return new ViewStudyWidgetBinding((ConstraintLayout) rootView, fireAnimation, learnedWords,
          progressView, repeatWordCount, repeatWordTitle, repeatWordsDivider, targetWordView,
          totalWords, totalWordsDivider);
    }
    // When several children are missing, the earliest one in the lookup order wins. For example,
    // if progressView and totalWords are both absent, the message names progressView, because bind
    // stops at the third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
