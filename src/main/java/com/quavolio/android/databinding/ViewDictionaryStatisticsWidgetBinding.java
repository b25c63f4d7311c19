/*
 * Holds typed references to the views of the dictionary statistics widget layout, so callers reach
 * its children without repeated ID lookups. Either inflate overload creates the layout and hands
 * the new root to bind. bind resolves fourteen child IDs and passes the results to the private
 * constructor, and it can also be called directly on a root that was inflated elsewhere. An
 * instance keeps nothing but these final references, and getRoot returns the outermost
 * ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.features.dictionary_widget.presentation.view.DictionaryCircularProgressBarView;
import com.quavolio.modules.features.dictionary_widget.presentation.view.StatisticsWordView;
import com.quavolio.modules.features.dictionary_widget.presentation.view.WordsLearnedView;

public final class ViewDictionaryStatisticsWidgetBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dictionaryTitle;

  @NonNull
  public final LottieAnimationView fireAnimation;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but bind still requires it and
   * fails if its ID is absent, just as for the visible children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatButton learnWordsButton;

  /**
   * A ConstraintLayout separate from rootView: findChildViewById only matches descendants, so this
   * is a container nested inside the root.
   */
  @NonNull
  public final ConstraintLayout learnedTodayContainer;

  @NonNull
  public final StatisticsWordView learnedWordsView;

  @NonNull
  public final AppCompatButton myWordsButton;

  @NonNull
  public final LeoPreLoader preloader;

  @NonNull
  public final DictionaryCircularProgressBarView progressBarView;

  @NonNull
  public final AppCompatButton repeatWordsButton;

  @NonNull
  public final StatisticsWordView repeatWordsView;

  @NonNull
  public final StatisticsWordView totalWordsView;

  @NonNull
  public final ConstraintLayout widgetContainer;

  @NonNull
  public final WordsLearnedView wordsLearnedView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the parameter order must match the argument list bind passes.
   */
  private ViewDictionaryStatisticsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dictionaryTitle, @NonNull LottieAnimationView fireAnimation,
      @NonNull Group groupContent, @NonNull AppCompatButton learnWordsButton,
      @NonNull ConstraintLayout learnedTodayContainer, @NonNull StatisticsWordView learnedWordsView,
      @NonNull AppCompatButton myWordsButton, @NonNull LeoPreLoader preloader,
      @NonNull DictionaryCircularProgressBarView progressBarView,
      @NonNull AppCompatButton repeatWordsButton, @NonNull StatisticsWordView repeatWordsView,
      @NonNull StatisticsWordView totalWordsView, @NonNull ConstraintLayout widgetContainer,
      @NonNull WordsLearnedView wordsLearnedView) {
    this.rootView = rootView;
    this.dictionaryTitle = dictionaryTitle;
    this.fireAnimation = fireAnimation;
    this.groupContent = groupContent;
    this.learnWordsButton = learnWordsButton;
    this.learnedTodayContainer = learnedTodayContainer;
    this.learnedWordsView = learnedWordsView;
    this.myWordsButton = myWordsButton;
    this.preloader = preloader;
    this.progressBarView = progressBarView;
    this.repeatWordsButton = repeatWordsButton;
    this.repeatWordsView = repeatWordsView;
    this.totalWordsView = totalWordsView;
    this.widgetContainer = widgetContainer;
    this.wordsLearnedView = wordsLearnedView;
  }

  /**
   * Returns the same root on every call; after the one-argument inflate this view has no parent
   * until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and the caller
   * must add it to the hierarchy itself.
   */
  @NonNull
  public static ViewDictionaryStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionaryStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind needs; parent is still passed so the root receives layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.view_dictionary_statistics_widget, parent, false);
    // Attaching happens here instead, so attachToParent set to true requires a non-null parent,
    // while false leaves adding the view to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout, otherwise either a
   * lookup fails or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ViewDictionaryStatisticsWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // A labeled block: each break skips the return and falls through to the error code, with id
    // still holding the ID that just failed.
    missingId: {
      id = R.id.dictionaryTitle;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none of them carries this ID.
      AppCompatTextView dictionaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryTitle == null) {
        break missingId;
      }

      id = R.id.fireAnimation;
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.learnWordsButton;
      AppCompatButton learnWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (learnWordsButton == null) {
        break missingId;
      }

      id = R.id.learnedTodayContainer;
      ConstraintLayout learnedTodayContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnedTodayContainer == null) {
        break missingId;
      }

      id = R.id.learnedWordsView;
      StatisticsWordView learnedWordsView = ViewBindings.findChildViewById(rootView, id);
      if (learnedWordsView == null) {
        break missingId;
      }

      id = R.id.myWordsButton;
      AppCompatButton myWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (myWordsButton == null) {
        break missingId;
      }

      id = R.id.preloader;
      LeoPreLoader preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      DictionaryCircularProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.repeatWordsButton;
      AppCompatButton repeatWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordsButton == null) {
        break missingId;
      }

      id = R.id.repeatWordsView;
      StatisticsWordView repeatWordsView = ViewBindings.findChildViewById(rootView, id);
      if (repeatWordsView == null) {
        break missingId;
      }

      id = R.id.totalWordsView;
      StatisticsWordView totalWordsView = ViewBindings.findChildViewById(rootView, id);
      if (totalWordsView == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      ConstraintLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.wordsLearnedView;
      WordsLearnedView wordsLearnedView = ViewBindings.findChildViewById(rootView, id);
      if (wordsLearnedView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ViewDictionaryStatisticsWidgetBinding((ConstraintLayout) rootView,
          dictionaryTitle, fireAnimation, groupContent, learnWordsButton, learnedTodayContainer,
          learnedWordsView, myWordsButton, preloader, progressBarView, repeatWordsButton,
          repeatWordsView, totalWordsView, widgetContainer, wordsLearnedView);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, so a missing
    // fire animation yields a message ending in id/fireAnimation. The local variable can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any of these IDs is caught when bind runs, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
