/*
 * Inflates or wraps the fragment_dictionary_redact_word layout and keeps its ConstraintLayout
 * root, save button, toolbar and four nested bindings of the LayoutNext types for the picture,
 * context input, context selector and word input sub-layouts. Unlike the add and edit word
 * bindings it has no loader. bind checks the six ids in order, wraps each include, and throws a
 * NullPointerException naming the first absent id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_dictionary_redact_word: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentDictionaryRedactWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNextAddWordPictureBinding addWordPictureLayout;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final LayoutNextContextInputBinding contextInputLayout;

  @NonNull
  public final LayoutNextContextSelectorBinding contextSelectorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LayoutNextWordInputBinding wordInputLayout;

  /**
   * Takes the LayoutNext nested bindings, so the same ids bind to different binding types than in
   * the edit word screen.
   */
  private FragmentDictionaryRedactWordBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutNextAddWordPictureBinding addWordPictureLayout, @NonNull AppCompatButton buttonSave, @NonNull LayoutNextContextInputBinding contextInputLayout, @NonNull LayoutNextContextSelectorBinding contextSelectorLayout, @NonNull MaterialToolbar toolbar, @NonNull LayoutNextWordInputBinding wordInputLayout) {
    this.rootView = rootView;
    this.addWordPictureLayout = addWordPictureLayout;
    this.buttonSave = buttonSave;
    this.contextInputLayout = contextInputLayout;
    this.contextSelectorLayout = contextSelectorLayout;
    this.toolbar = toolbar;
    this.wordInputLayout = wordInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryRedactWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryRedactWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dictionary_redact_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryRedactWordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out keeps it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.add_word_picture_layout;
      View addWordPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWordPictureLayout == null) {
        break missingId;
      }
      // Nested bind is called only after the null check above.
      LayoutNextAddWordPictureBinding binding_addWordPictureLayout = LayoutNextAddWordPictureBinding.bind(addWordPictureLayout);

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.context_input_layout;
      View contextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextInputLayout == null) {
        break missingId;
      }
      LayoutNextContextInputBinding binding_contextInputLayout = LayoutNextContextInputBinding.bind(contextInputLayout);

      id = R.id.context_selector_layout;
      View contextSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextSelectorLayout == null) {
        break missingId;
      }
      LayoutNextContextSelectorBinding binding_contextSelectorLayout = LayoutNextContextSelectorBinding.bind(contextSelectorLayout);

      // A view under this id of another class fails with ClassCastException at this assignment,
      // since findChildViewById is generic.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.word_input_layout;
      View wordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordInputLayout == null) {
        break missingId;
      }
      LayoutNextWordInputBinding binding_wordInputLayout = LayoutNextWordInputBinding.bind(wordInputLayout);

      // Reached only once all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDictionaryRedactWordBinding((ConstraintLayout) rootView, binding_addWordPictureLayout, buttonSave, binding_contextInputLayout, binding_contextSelectorLayout, toolbar, binding_wordInputLayout);
    }
    // The message carries the resource name of the failing id, e.g. that of
    // context_selector_layout when it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
