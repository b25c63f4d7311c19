/*
 * Wraps the main dictionary screen layout, a NestedScrollView root holding two CardViewStudy
 * cards, two DictionarySquareView tiles, an ErrorView, a shadow FrameLayout, four TextViews and a
 * SetsCardContainer. The inflate overloads inflate the layout, attach it only on request, and hand
 * the root to bind. bind looks up all eleven children in a fixed order, stops at the first absent
 * one and throws a NullPointerException with that view's resource name, so a layout missing
 * several views reports only the earliest in that order.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.CardViewStudy;
import com.quavolio.android.view.DictionarySquareView;
import com.quavolio.android.view.ErrorView;
import com.quavolio.modules.features.wordset.presentation.view.SetsCardContainer;

public final class FmtNeoDictionaryMainBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NestedScrollView type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardViewStudy cardviewstudyGlossaries;

  @NonNull
  public final CardViewStudy cardviewstudyWordsSets;

  @NonNull
  public final DictionarySquareView dictionarySquareViewMyDictionary;

  @NonNull
  public final DictionarySquareView dictionarySquareViewMyWordsSets;

  @NonNull
  public final ErrorView errorViewWordsRecommended;

  @NonNull
  public final FrameLayout shadowView;

  @NonNull
  public final TextView textviewMyDictionary;

  @NonNull
  public final TextView textviewMyWordsSets;

  @NonNull
  public final TextView textviewPhraseBooksTitle;

  @NonNull
  public final TextView textviewWordSetsTitle;

  @NonNull
  public final SetsCardContainer wordsetDictionaryCardContainer;

  private FmtNeoDictionaryMainBinding(@NonNull NestedScrollView rootView,
      @NonNull CardViewStudy cardviewstudyGlossaries, @NonNull CardViewStudy cardviewstudyWordsSets,
      @NonNull DictionarySquareView dictionarySquareViewMyDictionary,
      @NonNull DictionarySquareView dictionarySquareViewMyWordsSets,
      @NonNull ErrorView errorViewWordsRecommended, @NonNull FrameLayout shadowView,
      @NonNull TextView textviewMyDictionary, @NonNull TextView textviewMyWordsSets,
      @NonNull TextView textviewPhraseBooksTitle, @NonNull TextView textviewWordSetsTitle,
      @NonNull SetsCardContainer wordsetDictionaryCardContainer) {
    this.rootView = rootView;
    this.cardviewstudyGlossaries = cardviewstudyGlossaries;
    this.cardviewstudyWordsSets = cardviewstudyWordsSets;
    this.dictionarySquareViewMyDictionary = dictionarySquareViewMyDictionary;
    this.dictionarySquareViewMyWordsSets = dictionarySquareViewMyWordsSets;
    this.errorViewWordsRecommended = errorViewWordsRecommended;
    this.shadowView = shadowView;
    this.textviewMyDictionary = textviewMyDictionary;
    this.textviewMyWordsSets = textviewMyWordsSets;
    this.textviewPhraseBooksTitle = textviewPhraseBooksTitle;
    this.textviewWordSetsTitle = textviewWordSetsTitle;
    this.wordsetDictionaryCardContainer = wordsetDictionaryCardContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtNeoDictionaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtNeoDictionaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so a non-null parent only supplies layout parameters;
    // with attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fmt_neo_dictionary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtNeoDictionaryMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this block goes to the throw below with id holding the ID that failed;
    // the block's only normal exit is the return.
    missingId: {
      id = R.id.cardviewstudyGlossaries;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but another type throws ClassCastException rather than reaching the null
      // check.
      CardViewStudy cardviewstudyGlossaries = rootView.findViewById(id);
      if (cardviewstudyGlossaries == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, which is what lets the error path name the
      // right view.
      id = R.id.cardviewstudy_words_sets;
      CardViewStudy cardviewstudyWordsSets = rootView.findViewById(id);
      if (cardviewstudyWordsSets == null) {
        break missingId;
      }

      id = R.id.dictionarySquareViewMyDictionary;
      DictionarySquareView dictionarySquareViewMyDictionary = rootView.findViewById(id);
      if (dictionarySquareViewMyDictionary == null) {
        break missingId;
      }

      id = R.id.dictionarySquareViewMyWordsSets;
      DictionarySquareView dictionarySquareViewMyWordsSets = rootView.findViewById(id);
      if (dictionarySquareViewMyWordsSets == null) {
        break missingId;
      }

      // If, say, only errorViewWordsRecommended is absent, the four checks above pass, this one
      // breaks with id set to its ID, and the six later lookups never run.
      id = R.id.errorViewWordsRecommended;
      ErrorView errorViewWordsRecommended = rootView.findViewById(id);
      if (errorViewWordsRecommended == null) {
        break missingId;
      }

      id = R.id.shadowView;
      FrameLayout shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.textviewMyDictionary;
      TextView textviewMyDictionary = rootView.findViewById(id);
      if (textviewMyDictionary == null) {
        break missingId;
      }

      id = R.id.textviewMyWordsSets;
      TextView textviewMyWordsSets = rootView.findViewById(id);
      if (textviewMyWordsSets == null) {
        break missingId;
      }

      id = R.id.textviewPhraseBooksTitle;
      TextView textviewPhraseBooksTitle = rootView.findViewById(id);
      if (textviewPhraseBooksTitle == null) {
        break missingId;
      }

      id = R.id.textviewWordSetsTitle;
      TextView textviewWordSetsTitle = rootView.findViewById(id);
      if (textviewWordSetsTitle == null) {
        break missingId;
      }

      id = R.id.wordsetDictionaryCardContainer;
      SetsCardContainer wordsetDictionaryCardContainer = rootView.findViewById(id);
      if (wordsetDictionaryCardContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a NestedScrollView, for
      // instance when bind is given the root of a different layout that happens to contain all
      // eleven IDs.
      return new FmtNeoDictionaryMainBinding((NestedScrollView) rootView,
          cardviewstudyGlossaries, cardviewstudyWordsSets, dictionarySquareViewMyDictionary,
          dictionarySquareViewMyWordsSets, errorViewWordsRecommended, shadowView,
          textviewMyDictionary, textviewMyWordsSets, textviewPhraseBooksTitle,
          textviewWordSetsTitle, wordsetDictionaryCardContainer);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing shadowView yields
    // a message ending in :id/shadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
