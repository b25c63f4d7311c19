/*
 * Binds the fmt_dictionary_user_words_selected_mode layout: a FrameLayout root with an error
 * container, an action-button area, a loader, a list and a toolbar. inflate produces the tree, and
 * bind resolves the five children in order, handing the action-button area to
 * NeoDictionaryActionEditModeBinding for its own children. Any missing child stops binding with a
 * NullPointerException that names the first absent id, so no partly built instance is returned.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtDictionaryUserWordsSelectedModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare this id on a LinearLayout, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final LinearLayout containerDictionaryErrorField;

  /**
   * A nested binding over the container view, so its children are reached through this object
   * rather than by id lookups here.
   */
  @NonNull
  public final NeoDictionaryActionEditModeBinding containerDictionaryForActionButton;

  @NonNull
  public final LeoPreLoader loadingBarUserDictionaryList;

  @NonNull
  public final RecyclerView recyclerDictionaryWordsListEditMode;

  @NonNull
  public final MaterialToolbar toolbar;

  private FmtDictionaryUserWordsSelectedModeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerDictionaryErrorField,
      @NonNull NeoDictionaryActionEditModeBinding containerDictionaryForActionButton,
      @NonNull LeoPreLoader loadingBarUserDictionaryList,
      @NonNull RecyclerView recyclerDictionaryWordsListEditMode,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerDictionaryErrorField = containerDictionaryErrorField;
    this.containerDictionaryForActionButton = containerDictionaryForActionButton;
    this.loadingBarUserDictionaryList = loadingBarUserDictionaryList;
    this.recyclerDictionaryWordsListEditMode = recyclerDictionaryWordsListEditMode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionaryUserWordsSelectedModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionaryUserWordsSelectedModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root for bind; the optional addView
    // afterwards needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dictionary_user_words_selected_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionaryUserWordsSelectedModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break from any check skips the return and reaches the throw with id holding the lookup
    // that failed. For instance, if containerDictionaryForActionButton is absent, the error names
    // it and loadingBarUserDictionaryList is never looked up.
    missingId: {
      id = R.id.containerDictionaryErrorField;
      LinearLayout containerDictionaryErrorField = ViewBindings.findChildViewById(rootView, id);
      if (containerDictionaryErrorField == null) {
        break missingId;
      }

      id = R.id.containerDictionaryForActionButton;
      View containerDictionaryForActionButton = ViewBindings.findChildViewById(rootView, id);
      if (containerDictionaryForActionButton == null) {
        break missingId;
      }
      // Runs only after the container is found, and before the loader, list and toolbar lookups.
      NeoDictionaryActionEditModeBinding binding_containerDictionaryForActionButton = NeoDictionaryActionEditModeBinding.bind(containerDictionaryForActionButton);

      id = R.id.loadingBarUserDictionaryList;
      LeoPreLoader loadingBarUserDictionaryList = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarUserDictionaryList == null) {
        break missingId;
      }

      id = R.id.recyclerDictionaryWordsListEditMode;
      RecyclerView recyclerDictionaryWordsListEditMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionaryWordsListEditMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FmtDictionaryUserWordsSelectedModeBinding((FrameLayout) rootView,
          containerDictionaryErrorField, binding_containerDictionaryForActionButton,
          loadingBarUserDictionaryList, recyclerDictionaryWordsListEditMode, toolbar);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
