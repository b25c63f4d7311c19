/*
 * Inflates or wraps the fragment_dictionary_add_word layout and keeps references to its
 * ConstraintLayout root, save button, loader, toolbar, translation list and five nested bindings
 * for included sub-layouts. bind looks up the nine ids in alphabetical field order; each included
 * sub-layout is found as a plain View and passed to its own binding's bind. The first id that
 * returns null aborts the search with a NullPointerException naming it, so a built instance has
 * every field set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.view.LeoPreLoader;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_dictionary_add_word: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentDictionaryAddWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddWordPictureBinding addWordPictureLayout;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final LayoutContextInputBinding contextInputLayout;

  @NonNull
  public final LayoutContextSelectorBinding contextSelectorLayout;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView translateVariantsList;

  @NonNull
  public final LayoutWordInputBinding wordInputLayout;

  @NonNull
  public final LayoutWordSetSelectorBinding wordSetSelectorLayout;

  /**
   * Takes nested bindings, not raw views, for the five included sub-layouts.
   */
  private FragmentDictionaryAddWordBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddWordPictureBinding addWordPictureLayout, @NonNull AppCompatButton buttonSave, @NonNull LayoutContextInputBinding contextInputLayout, @NonNull LayoutContextSelectorBinding contextSelectorLayout, @NonNull LeoPreLoader loader, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView translateVariantsList, @NonNull LayoutWordInputBinding wordInputLayout, @NonNull LayoutWordSetSelectorBinding wordSetSelectorLayout) {
    this.rootView = rootView;
    this.addWordPictureLayout = addWordPictureLayout;
    this.buttonSave = buttonSave;
    this.contextInputLayout = contextInputLayout;
    this.contextSelectorLayout = contextSelectorLayout;
    this.loader = loader;
    this.toolbar = toolbar;
    this.translateVariantsList = translateVariantsList;
    this.wordInputLayout = wordInputLayout;
    this.wordSetSelectorLayout = wordSetSelectorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryAddWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryAddWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dictionary_add_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryAddWordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the break below leaves the id of the view that was
    // missing.
    missingId: {
      id = R.id.add_word_picture_layout;
      View addWordPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWordPictureLayout == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested bind never receives null.
      LayoutAddWordPictureBinding binding_addWordPictureLayout = LayoutAddWordPictureBinding.bind(addWordPictureLayout);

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
      LayoutContextInputBinding binding_contextInputLayout = LayoutContextInputBinding.bind(contextInputLayout);

      id = R.id.context_selector_layout;
      View contextSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextSelectorLayout == null) {
        break missingId;
      }
      LayoutContextSelectorBinding binding_contextSelectorLayout = LayoutContextSelectorBinding.bind(contextSelectorLayout);

      // Plain views such as the loader are stored directly, without a nested binding.
      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translate_variants_list;
      RecyclerView translateVariantsList = ViewBindings.findChildViewById(rootView, id);
      if (translateVariantsList == null) {
        break missingId;
      }

      id = R.id.word_input_layout;
      // wordInputLayout and wordSetSelectorLayout are the last two ids; if either is missing, the
      // nested bindings built so far are discarded and no instance is made.
      View wordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordInputLayout == null) {
        break missingId;
      }
      LayoutWordInputBinding binding_wordInputLayout = LayoutWordInputBinding.bind(wordInputLayout);

      id = R.id.word_set_selector_layout;
      View wordSetSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordSetSelectorLayout == null) {
        break missingId;
      }
      LayoutWordSetSelectorBinding binding_wordSetSelectorLayout = LayoutWordSetSelectorBinding.bind(wordSetSelectorLayout);

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentDictionaryAddWordBinding((ConstraintLayout) rootView, binding_addWordPictureLayout, buttonSave, binding_contextInputLayout, binding_contextSelectorLayout, loader, toolbar, translateVariantsList, binding_wordInputLayout, binding_wordSetSelectorLayout);
    }
    // Converts the stored id to its resource name for the message, e.g. the name of
    // translate_variants_list when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
