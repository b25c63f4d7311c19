/*
 * Binds the view_dictionary_navigation layout to its ConstraintLayout root, a
 * DictionarySummaryCardView and a RichTextView header. inflate produces the tree, and bind finds
 * both children by id, returning a binding only when both are present. If either is absent, bind
 * throws a NullPointerException with the resource name of the first one not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.modules.core.core_ui.components.view.DictionarySummaryCardView;

/**
 * A view binding for {@code R.layout.view_dictionary_navigation}
 */
public final class ViewDictionaryNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DictionarySummaryCardView dictionaryCard;

  @NonNull
  public final RichTextView dictionaryCardTopicHeaderText;

  private ViewDictionaryNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DictionarySummaryCardView dictionaryCard,
      @NonNull RichTextView dictionaryCardTopicHeaderText) {
    this.rootView = rootView;
    this.dictionaryCard = dictionaryCard;
    this.dictionaryCardTopicHeaderText = dictionaryCardTopicHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDictionaryNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionaryNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_dictionary_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionaryNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names dictionary_card.
      id = R.id.dictionary_card;
      DictionarySummaryCardView dictionaryCard = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryCard == null) {
        break missingId;
      }

      id = R.id.dictionary_card_topic_header_text;
      RichTextView dictionaryCardTopicHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryCardTopicHeaderText == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a ConstraintLayout.
      return new ViewDictionaryNavigationBinding((ConstraintLayout) rootView, dictionaryCard,
          dictionaryCardTopicHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
