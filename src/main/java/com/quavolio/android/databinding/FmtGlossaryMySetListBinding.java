/*
 * Binds the fmt_glossary_my_set_list layout, rooted in a ConstraintLayout, to five children,
 * including a MaterialToolbar and a RecyclerView. inflate turns the resource into a view tree and
 * passes it to bind. bind checks the ids in declaration order and builds the binding only when all
 * five exist. The fields are final and assigned once, so each instance stays tied to the tree it
 * was built from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtGlossaryMySetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorViewWordsetWordsetList;

  @NonNull
  public final Button goToDictionaryButton;

  @NonNull
  public final LeoPreLoader progressSetList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView wordsetRecyclerUserSets;

  private FmtGlossaryMySetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorViewWordsetWordsetList, @NonNull Button goToDictionaryButton,
      @NonNull LeoPreLoader progressSetList, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView wordsetRecyclerUserSets) {
    this.rootView = rootView;
    this.errorViewWordsetWordsetList = errorViewWordsetWordsetList;
    this.goToDictionaryButton = goToDictionaryButton;
    this.progressSetList = progressSetList;
    this.toolbar = toolbar;
    this.wordsetRecyclerUserSets = wordsetRecyclerUserSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGlossaryMySetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGlossaryMySetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fmt_glossary_my_set_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGlossaryMySetListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order errorViewWordsetWordsetList, go_to_dictionary_button,
    // progressSetList, toolbar, wordsetRecyclerUserSets. The first null ends the block with id
    // still set to that view.
    missingId: {
      id = R.id.errorViewWordsetWordsetList;
      ErrorView errorViewWordsetWordsetList = ViewBindings.findChildViewById(rootView, id);
      if (errorViewWordsetWordsetList == null) {
        break missingId;
      }

      id = R.id.go_to_dictionary_button;
      Button goToDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDictionaryButton == null) {
        break missingId;
      }

      id = R.id.progressSetList;
      LeoPreLoader progressSetList = ViewBindings.findChildViewById(rootView, id);
      if (progressSetList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view found must be a MaterialToolbar; a plain Toolbar under this id fails the implicit
      // cast with ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wordsetRecyclerUserSets;
      RecyclerView wordsetRecyclerUserSets = ViewBindings.findChildViewById(rootView, id);
      if (wordsetRecyclerUserSets == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root cast needs a ConstraintLayout.
      return new FmtGlossaryMySetListBinding((ConstraintLayout) rootView,
          errorViewWordsetWordsetList, goToDictionaryButton, progressSetList, toolbar,
          wordsetRecyclerUserSets);
    }
    // The message names the missing view, for example com.quavolio.android:id/toolbar, instead of
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
