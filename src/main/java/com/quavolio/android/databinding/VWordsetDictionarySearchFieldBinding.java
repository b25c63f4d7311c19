/*
 * Binds the v_wordset_dictionary_search_field layout, a ConstraintLayout holding a clear button
 * and an edit text for searching. inflate builds the tree and optionally attaches it, then bind
 * finds the button and the edit text by id and returns them with the root.
 * searchviewDictionaryView is the same ConstraintLayout as the root, so either getRoot or that
 * field can be used.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetDictionarySearchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDictionaryClearSelection;

  @NonNull
  public final AppCompatEditText dictionaryFindWordsSearchField;

  @NonNull
  public final ConstraintLayout searchviewDictionaryView;

  private VWordsetDictionarySearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDictionaryClearSelection,
      @NonNull AppCompatEditText dictionaryFindWordsSearchField,
      @NonNull ConstraintLayout searchviewDictionaryView) {
    this.rootView = rootView;
    this.btnDictionaryClearSelection = btnDictionaryClearSelection;
    this.dictionaryFindWordsSearchField = dictionaryFindWordsSearchField;
    this.searchviewDictionaryView = searchviewDictionaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWordsetDictionarySearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWordsetDictionarySearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below attaches and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_wordset_dictionary_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWordsetDictionarySearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // The clear button is resolved before the search field. If it is missing, control breaks out
    // with id naming it, and the search field is not looked up.
    missingId: {
      id = R.id.btnDictionaryClearSelection;
      AppCompatImageView btnDictionaryClearSelection = ViewBindings.findChildViewById(rootView, R.id.btnDictionaryClearSelection);
      if (btnDictionaryClearSelection == null) {
        break missingId;
      }

      id = R.id.dictionaryFindWordsSearchField;
      AppCompatEditText dictionaryFindWordsSearchField = ViewBindings.findChildViewById(rootView, R.id.dictionaryFindWordsSearchField);
      if (dictionaryFindWordsSearchField == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. A root of another type throws
      // ClassCastException here, rather than the NullPointerException used for missing children.
      ConstraintLayout searchviewDictionaryView = (ConstraintLayout) rootView;

      return new VWordsetDictionarySearchFieldBinding((ConstraintLayout) rootView,
          btnDictionaryClearSelection, dictionaryFindWordsSearchField, searchviewDictionaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
