/*
 * Holds typed references to the views of the fmt_study_list layout, whose root is a FrameLayout.
 * Either inflate overload inflates the layout and hands it to bind, which looks up five required
 * children by id, wraps three of them in their own binding classes, and builds the instance.
 * Callers that already have an inflated view can call bind directly. A missing child stops bind
 * with a NullPointerException naming that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.modules.features.dictionary_widget.presentation.view.DictionaryWidget;

public final class FmtStudyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewDictionaryNavigationBinding dictionaryNavigation;

  @NonNull
  public final DictionaryWidget dictionaryWidget;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final ViewTrainingNavigationBinding trainingNavigation;

  @NonNull
  public final ViewWordsSetNavigationBinding wordSetsNavigation;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private FmtStudyListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewDictionaryNavigationBinding dictionaryNavigation,
      @NonNull DictionaryWidget dictionaryWidget,
      @NonNull NestedScrollView scrollViewContainer,
      @NonNull ViewTrainingNavigationBinding trainingNavigation,
      @NonNull ViewWordsSetNavigationBinding wordSetsNavigation) {
    this.rootView = rootView;
    this.dictionaryNavigation = dictionaryNavigation;
    this.dictionaryWidget = dictionaryWidget;
    this.scrollViewContainer = scrollViewContainer;
    this.trainingNavigation = trainingNavigation;
    this.wordSetsNavigation = wordSetsNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still build layout
    // parameters from it, while attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.fmt_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtStudyListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so when a break leaves this block, id
    // still names the absent view. For example, if scroll_view_container is missing, the break at
    // its check skips the remaining lookups and the code below reports that id.
    missingId: {
      id = R.id.dictionaryNavigation;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      View dictionaryNavigation = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryNavigation == null) {
        break missingId;
      }
      // The included navigation view is wrapped in its own binding class, and its fields are
      // reached through dictionaryNavigation.
      ViewDictionaryNavigationBinding binding_dictionaryNavigation = ViewDictionaryNavigationBinding.bind(dictionaryNavigation);

      id = R.id.dictionaryWidget;
      DictionaryWidget dictionaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryWidget == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.trainingNavigation;
      View trainingNavigation = ViewBindings.findChildViewById(rootView, id);
      if (trainingNavigation == null) {
        break missingId;
      }
      ViewTrainingNavigationBinding binding_trainingNavigation = ViewTrainingNavigationBinding.bind(trainingNavigation);

      id = R.id.wordSetsNavigation;
      View wordSetsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (wordSetsNavigation == null) {
        break missingId;
      }
      ViewWordsSetNavigationBinding binding_wordSetsNavigation = ViewWordsSetNavigationBinding.bind(wordSetsNavigation);

      // Casting rootView to FrameLayout throws ClassCastException if bind is handed a view whose
      // root is another type.
      return new FmtStudyListBinding((FrameLayout) rootView, binding_dictionaryNavigation,
          dictionaryWidget, scrollViewContainer, binding_trainingNavigation,
          binding_wordSetsNavigation);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // Missing required view with ID: followed by something like package:id/scroll_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
