/*
 * Binds the item_add_word_from_search layout: a button, an instruction text, an empty-result text
 * and the LinearLayout root. The inflate overloads feed bind. bind resolves the three children in
 * a fixed order, uses the root as the error-field container and throws if any child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemAddWordFromSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDictionaryAddWords;

  /**
   * The root itself under another name, not a nested container, so changes through either field
   * reach the same view.
   */
  @NonNull
  public final LinearLayout containerDictionaryErrorField;

  @NonNull
  public final AppCompatTextView textDictionaryAddWordsInstruction;

  @NonNull
  public final AppCompatTextView textDictionaryEmptySearchResult;

  private ItemAddWordFromSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDictionaryAddWords,
      @NonNull LinearLayout containerDictionaryErrorField,
      @NonNull AppCompatTextView textDictionaryAddWordsInstruction,
      @NonNull AppCompatTextView textDictionaryEmptySearchResult) {
    this.rootView = rootView;
    this.btnDictionaryAddWords = btnDictionaryAddWords;
    this.containerDictionaryErrorField = containerDictionaryErrorField;
    this.textDictionaryAddWordsInstruction = textDictionaryAddWordsInstruction;
    this.textDictionaryEmptySearchResult = textDictionaryEmptySearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWordFromSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation. The root is attached only when attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static ItemAddWordFromSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_word_from_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWordFromSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is button, instruction text, empty-result text, with the root cast in between. The
    // cast needs no lookup and cannot leave the block; it can only throw ClassCastException.
    missingId: {
      id = R.id.btnDictionaryAddWords;
      AppCompatButton btnDictionaryAddWords = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryAddWords == null) {
        break missingId;
      }

      LinearLayout containerDictionaryErrorField = (LinearLayout) rootView;

      id = R.id.textDictionaryAddWordsInstruction;
      AppCompatTextView textDictionaryAddWordsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textDictionaryAddWordsInstruction == null) {
        break missingId;
      }

      // If the button and instruction resolve but this one does not, id stays
      // R.id.textDictionaryEmptySearchResult and that name appears in the exception message.
      id = R.id.textDictionaryEmptySearchResult;
      AppCompatTextView textDictionaryEmptySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textDictionaryEmptySearchResult == null) {
        break missingId;
      }

      return new ItemAddWordFromSearchBinding((LinearLayout) rootView, btnDictionaryAddWords,
          containerDictionaryErrorField, textDictionaryAddWordsInstruction,
          textDictionaryEmptySearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
