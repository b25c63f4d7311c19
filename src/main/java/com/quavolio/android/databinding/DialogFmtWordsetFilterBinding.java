/*
 * Gives typed access to the views of the wordset filter dialog layout, so callers don't need
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order and hands them all to the private constructor;
 * it can also be called directly on a view inflated elsewhere. All fields are final and set once,
 * so a finished binding never changes. If the layout lacks any listed id, bind throws rather than
 * return a partly filled object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogFmtWordsetFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnCloseFilterDialog;

  @NonNull
  public final AppCompatButton btnFilterApply;

  @NonNull
  public final AppCompatTextView btnFilterCleanSelection;

  /**
   * Refers to the same CardView as rootView and getRoot(), because bind fills both from the one
   * root view.
   */
  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final AppCompatCheckBox checkboxOnlyCreatedByUser;

  @NonNull
  public final LinearLayout containerCheckboxOnlyCreatedUser;

  @NonNull
  public final LinearLayout containerHeaderBtn;

  @NonNull
  public final LinearLayout containerWordSetComplexity;

  @NonNull
  public final LinearLayout containerWordsKnowledge;

  @NonNull
  public final LinearLayout containerWordsType;

  @NonNull
  public final LinearLayout containerWordsetKnowledge;

  @NonNull
  public final NestedScrollView nestedscrollviewWordsetFilter;

  @NonNull
  public final AppCompatSpinner spinnerWordsetFilterType;

  /**
   * Private, so instances come only through bind, which has already checked every child for null
   * before this call.
   */
  private DialogFmtWordsetFilterBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnCloseFilterDialog, @NonNull AppCompatButton btnFilterApply,
      @NonNull AppCompatTextView btnFilterCleanSelection, @NonNull CardView cardViewContainer,
      @NonNull AppCompatCheckBox checkboxOnlyCreatedByUser,
      @NonNull LinearLayout containerCheckboxOnlyCreatedUser,
      @NonNull LinearLayout containerHeaderBtn, @NonNull LinearLayout containerWordSetComplexity,
      @NonNull LinearLayout containerWordsKnowledge, @NonNull LinearLayout containerWordsType,
      @NonNull LinearLayout containerWordsetKnowledge,
      @NonNull NestedScrollView nestedscrollviewWordsetFilter,
      @NonNull AppCompatSpinner spinnerWordsetFilterType) {
    this.rootView = rootView;
    this.btnCloseFilterDialog = btnCloseFilterDialog;
    this.btnFilterApply = btnFilterApply;
    this.btnFilterCleanSelection = btnFilterCleanSelection;
    this.cardViewContainer = cardViewContainer;
    this.checkboxOnlyCreatedByUser = checkboxOnlyCreatedByUser;
    this.containerCheckboxOnlyCreatedUser = containerCheckboxOnlyCreatedUser;
    this.containerHeaderBtn = containerHeaderBtn;
    this.containerWordSetComplexity = containerWordSetComplexity;
    this.containerWordsKnowledge = containerWordsKnowledge;
    this.containerWordsType = containerWordsType;
    this.containerWordsetKnowledge = containerWordsetKnowledge;
    this.nestedscrollviewWordsetFilter = nestedscrollviewWordsetFilter;
    this.spinnerWordsetFilterType = spinnerWordsetFilterType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFmtWordsetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // parameters, so whoever later adds the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFmtWordsetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately lets a non-null parent supply layout parameters
    // while inflate still returns the layout root. With attachToRoot true it would return the
    // parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.dialog_fmt_wordset_filter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFmtWordsetFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The block's only normal exit is the return at its end, so reaching the code after it means a
    // break happened and id holds the id whose lookup failed.
    missingId: {
      id = R.id.btnCloseFilterDialog;
      AppCompatImageButton btnCloseFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilterDialog == null) {
        break missingId;
      }

      id = R.id.btnFilterApply;
      AppCompatButton btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.btnFilterCleanSelection;
      AppCompatTextView btnFilterCleanSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCleanSelection == null) {
        break missingId;
      }

      // The container is taken by casting the root rather than by a child lookup. A root that is
      // not a CardView throws ClassCastException here, before the later lookups run.
      CardView cardViewContainer = (CardView) rootView;

      id = R.id.checkboxOnlyCreatedByUser;
      AppCompatCheckBox checkboxOnlyCreatedByUser = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnlyCreatedByUser == null) {
        break missingId;
      }

      id = R.id.containerCheckboxOnlyCreatedUser;
      LinearLayout containerCheckboxOnlyCreatedUser = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxOnlyCreatedUser == null) {
        break missingId;
      }

      id = R.id.containerHeaderBtn;
      LinearLayout containerHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderBtn == null) {
        break missingId;
      }

      id = R.id.containerWordSetComplexity;
      LinearLayout containerWordSetComplexity = ViewBindings.findChildViewById(rootView, id);
      if (containerWordSetComplexity == null) {
        break missingId;
      }

      id = R.id.containerWordsKnowledge;
      LinearLayout containerWordsKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (containerWordsKnowledge == null) {
        break missingId;
      }

      id = R.id.containerWordsType;
      LinearLayout containerWordsType = ViewBindings.findChildViewById(rootView, id);
      if (containerWordsType == null) {
        break missingId;
      }

      id = R.id.containerWordsetKnowledge;
      LinearLayout containerWordsetKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (containerWordsetKnowledge == null) {
        break missingId;
      }

      id = R.id.nestedscrollviewWordsetFilter;
      NestedScrollView nestedscrollviewWordsetFilter = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewWordsetFilter == null) {
        break missingId;
      }

      id = R.id.spinnerWordsetFilterType;
      AppCompatSpinner spinnerWordsetFilterType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWordsetFilterType == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the field and cardViewContainer end up
      // as the same instance.
      return new DialogFmtWordsetFilterBinding((CardView) rootView, btnCloseFilterDialog,
          btnFilterApply, btnFilterCleanSelection, cardViewContainer, checkboxOnlyCreatedByUser,
          containerCheckboxOnlyCreatedUser, containerHeaderBtn, containerWordSetComplexity,
          containerWordsKnowledge, containerWordsType, containerWordsetKnowledge,
          nestedscrollviewWordsetFilter, spinnerWordsetFilterType);
    }
    // Example: if only the spinner is missing, the eleven earlier lookups succeed and id is left
    // at R.id.spinnerWordsetFilterType. getResourceName then returns a package:type/entry name
    // ending in id/spinnerWordsetFilterType.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named, so adding that one
    // back can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
