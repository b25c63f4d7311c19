/*
 * Binds the fmt_dictionary_search_words layout to typed fields under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which looks up nine children in a fixed
 * order and binds two of them through their own binding classes before it builds the instance. A
 * missing child ends the whole bind with a NullPointerException naming the first absent id, so
 * callers never receive a partly filled binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtDictionarySearchWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root and its own children are reached through that
   * binding object.
   */
  @NonNull
  public final NeoDictionaryActionEditModeBinding actionButtonsContainer;

  @NonNull
  public final ErrorView errorView;

  /**
   * A ConstraintLayout Group, which drives the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group fastAddWordGroup;

  @NonNull
  public final AppCompatTextView fastAddWordTitleText;

  @NonNull
  public final RecyclerView fastAddWordVariantsList;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final VWordsetDictionarySearchFieldBinding searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FmtDictionarySearchWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeoDictionaryActionEditModeBinding actionButtonsContainer,
      @NonNull ErrorView errorView, @NonNull Group fastAddWordGroup,
      @NonNull AppCompatTextView fastAddWordTitleText,
      @NonNull RecyclerView fastAddWordVariantsList, @NonNull LeoPreLoader loader,
      @NonNull RecyclerView searchResultList,
      @NonNull VWordsetDictionarySearchFieldBinding searchView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.errorView = errorView;
    this.fastAddWordGroup = fastAddWordGroup;
    this.fastAddWordTitleText = fastAddWordTitleText;
    this.fastAddWordVariantsList = fastAddWordVariantsList;
    this.loader = loader;
    this.searchResultList = searchResultList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionarySearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionarySearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which bind needs; addView then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fmt_dictionary_search_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionarySearchWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Every break exits to the throw after this block with id still set to the lookup that failed,
    // and reaching the return means all nine views were found. Example: if both error_view and
    // loader are absent, the exception names error_view, because it is checked first.
    missingId: {
      id = R.id.action_buttons_container;
      View actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }
      // Hands the container's children to NeoDictionaryActionEditModeBinding.bind before the
      // remaining lookups run.
      NeoDictionaryActionEditModeBinding binding_actionButtonsContainer = NeoDictionaryActionEditModeBinding.bind(actionButtonsContainer);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fast_add_word_group;
      Group fastAddWordGroup = ViewBindings.findChildViewById(rootView, id);
      if (fastAddWordGroup == null) {
        break missingId;
      }

      id = R.id.fast_add_word_title_text;
      AppCompatTextView fastAddWordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fastAddWordTitleText == null) {
        break missingId;
      }

      id = R.id.fast_add_word_variants_list;
      RecyclerView fastAddWordVariantsList = ViewBindings.findChildViewById(rootView, id);
      if (fastAddWordVariantsList == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The search field gets the same delegation, done between the search_view and toolbar
      // lookups.
      VWordsetDictionarySearchFieldBinding binding_searchView = VWordsetDictionarySearchFieldBinding.bind(searchView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FmtDictionarySearchWordsBinding((ConstraintLayout) rootView,
          binding_actionButtonsContainer, errorView, fastAddWordGroup, fastAddWordTitleText,
          fastAddWordVariantsList, loader, searchResultList, binding_searchView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
