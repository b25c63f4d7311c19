/*
 * Holds typed references to the views of the fmt_dictionary_search_translate_words layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required id under the root, wraps two included sub-layouts in their own binding
 * types, and then builds the holder through the private constructor. If any required id is absent,
 * bind throws a NullPointerException naming that id rather than returning a partial binding.
 * Callers then reach the tree through getRoot and the public final fields, which are set once in
 * the constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

import androidx.viewbinding.ViewBinding;

public final class FmtDictionarySearchTranslateWordsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns this same instance.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnUpdateUserTranslate;

  public final LinearLayout containerDictionaryInfoField;

  /**
   * A binding object for the included layout found under R.id.containerWordsAlreadyAdded, not the
   * view itself.
   */
  public final VDictionaryWordsAlrearyAddedItemBinding containerWordsAlreadyAdded;

  public final ErrorView errorViewDictionaryTranslate;

  public final LeoPreLoader loadingBarUserDictionaryList;

  public final RecyclerView recyclerDictionaryTranslateWordsList;

  public final AppCompatTextView textDictionaryAddWordsInstruction;

  /**
   * Also a nested binding, built from the view found under R.id.wordsetDictionarySearchField.
   */
  public final VWordsetDictionarySearchFieldBinding wordsetDictionarySearchField;

  private FmtDictionarySearchTranslateWordsBinding(LinearLayout rootView,
      AppCompatButton btnUpdateUserTranslate, LinearLayout containerDictionaryInfoField,
      VDictionaryWordsAlrearyAddedItemBinding containerWordsAlreadyAdded,
      ErrorView errorViewDictionaryTranslate, LeoPreLoader loadingBarUserDictionaryList,
      RecyclerView recyclerDictionaryTranslateWordsList,
      AppCompatTextView textDictionaryAddWordsInstruction,
      VWordsetDictionarySearchFieldBinding wordsetDictionarySearchField) {
    this.rootView = rootView;
    this.btnUpdateUserTranslate = btnUpdateUserTranslate;
    this.containerDictionaryInfoField = containerDictionaryInfoField;
    this.containerWordsAlreadyAdded = containerWordsAlreadyAdded;
    this.errorViewDictionaryTranslate = errorViewDictionaryTranslate;
    this.loadingBarUserDictionaryList = loadingBarUserDictionaryList;
    this.recyclerDictionaryTranslateWordsList = recyclerDictionaryTranslateWordsList;
    this.textDictionaryAddWordsInstruction = textDictionaryAddWordsInstruction;
    this.wordsetDictionarySearchField = wordsetDictionarySearchField;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container and nothing is attached.
   */
  public static FmtDictionarySearchTranslateWordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmtDictionarySearchTranslateWordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while the check below decides on attachment; attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.fmt_dictionary_search_translate_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FmtDictionarySearchTranslateWordsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so after any break the throw below reports exactly the view
    // that failed; e.g. if the button is found but containerDictionaryInfoField is not, id holds
    // R.id.containerDictionaryInfoField.
    missingId: {
      id = R.id.btnUpdateUserTranslate;
      AppCompatButton btnUpdateUserTranslate = rootView.findViewById(id);
      if (btnUpdateUserTranslate == null) {
        break missingId;
      }

      id = R.id.containerDictionaryInfoField;
      LinearLayout containerDictionaryInfoField = rootView.findViewById(id);
      if (containerDictionaryInfoField == null) {
        break missingId;
      }

      id = R.id.containerWordsAlreadyAdded;
      View containerWordsAlreadyAdded = rootView.findViewById(id);
      if (containerWordsAlreadyAdded == null) {
        break missingId;
      }
      // Reached only when the included view exists, so bind on the nested type never receives null
      // from here.
      VDictionaryWordsAlrearyAddedItemBinding binding_containerWordsAlreadyAdded = VDictionaryWordsAlrearyAddedItemBinding.bind(containerWordsAlreadyAdded);

      id = R.id.errorViewDictionaryTranslate;
      ErrorView errorViewDictionaryTranslate = rootView.findViewById(id);
      if (errorViewDictionaryTranslate == null) {
        break missingId;
      }

      id = R.id.loadingBarUserDictionaryList;
      LeoPreLoader loadingBarUserDictionaryList = rootView.findViewById(id);
      if (loadingBarUserDictionaryList == null) {
        break missingId;
      }

      id = R.id.recyclerDictionaryTranslateWordsList;
      RecyclerView recyclerDictionaryTranslateWordsList = rootView.findViewById(id);
      if (recyclerDictionaryTranslateWordsList == null) {
        break missingId;
      }

      id = R.id.textDictionaryAddWordsInstruction;
      AppCompatTextView textDictionaryAddWordsInstruction = rootView.findViewById(id);
      if (textDictionaryAddWordsInstruction == null) {
        break missingId;
      }

      id = R.id.wordsetDictionarySearchField;
      View wordsetDictionarySearchField = rootView.findViewById(id);
      if (wordsetDictionarySearchField == null) {
        break missingId;
      }
      VWordsetDictionarySearchFieldBinding binding_wordsetDictionarySearchField = VWordsetDictionarySearchFieldBinding.bind(wordsetDictionarySearchField);

      // The cast needs the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException even when every id is present.
      return new FmtDictionarySearchTranslateWordsBinding((LinearLayout) rootView,
          btnUpdateUserTranslate, containerDictionaryInfoField, binding_containerWordsAlreadyAdded,
          errorViewDictionaryTranslate, loadingBarUserDictionaryList,
          recyclerDictionaryTranslateWordsList, textDictionaryAddWordsInstruction,
          binding_wordsetDictionarySearchField);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows
    // package, type and entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
