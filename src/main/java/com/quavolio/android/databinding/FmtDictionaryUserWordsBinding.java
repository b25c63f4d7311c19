/*
 * Binds the fmt_dictionary_user_words layout under a ConstraintLayout root to seven typed
 * children, one of them the search field bound through VWordsetDictionarySearchFieldItemsBinding.
 * Both inflate overloads feed the inflated root into bind, which resolves the children one at a
 * time in a fixed order. The first absent id aborts binding with a NullPointerException naming it,
 * so an instance always carries every field non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtDictionaryUserWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabDictionaryAddWord;

  @NonNull
  public final Button goToMySetsButton;

  @NonNull
  public final LeoPreLoader loadingBarUserDictionaryList;

  @NonNull
  public final RecyclerView recyclerDictionaryWordsList;

  /**
   * Holds a nested binding, not the view; the search field's own root and children are reached
   * through it.
   */
  @NonNull
  public final VWordsetDictionarySearchFieldItemsBinding searchviewDictionaryViewItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoContentLabel;

  private FmtDictionaryUserWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabDictionaryAddWord,
      @NonNull Button goToMySetsButton, @NonNull LeoPreLoader loadingBarUserDictionaryList,
      @NonNull RecyclerView recyclerDictionaryWordsList,
      @NonNull VWordsetDictionarySearchFieldItemsBinding searchviewDictionaryViewItem,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoContentLabel) {
    this.rootView = rootView;
    this.fabDictionaryAddWord = fabDictionaryAddWord;
    this.goToMySetsButton = goToMySetsButton;
    this.loadingBarUserDictionaryList = loadingBarUserDictionaryList;
    this.recyclerDictionaryWordsList = recyclerDictionaryWordsList;
    this.searchviewDictionaryViewItem = searchviewDictionaryViewItem;
    this.toolbar = toolbar;
    this.txtNoContentLabel = txtNoContentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionaryUserWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root are not applied as parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionaryUserWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, inflate uses the parent only to build layout
    // parameters and returns the layout root, which bind needs; attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dictionary_user_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionaryUserWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed check breaks to the throw below with id still naming that lookup. The ids here
    // mix the fabDictionaryAddWord style and the go_to_my_sets_button style, and the message shows
    // each entry exactly as declared.
    missingId: {
      id = R.id.fabDictionaryAddWord;
      ExtendedFloatingActionButton fabDictionaryAddWord = ViewBindings.findChildViewById(rootView, id);
      if (fabDictionaryAddWord == null) {
        break missingId;
      }

      id = R.id.go_to_my_sets_button;
      Button goToMySetsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMySetsButton == null) {
        break missingId;
      }

      id = R.id.loadingBarUserDictionaryList;
      LeoPreLoader loadingBarUserDictionaryList = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarUserDictionaryList == null) {
        break missingId;
      }

      id = R.id.recyclerDictionaryWordsList;
      RecyclerView recyclerDictionaryWordsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionaryWordsList == null) {
        break missingId;
      }

      id = R.id.searchviewDictionaryViewItem;
      View searchviewDictionaryViewItem = ViewBindings.findChildViewById(rootView, id);
      if (searchviewDictionaryViewItem == null) {
        break missingId;
      }
      // Once the search field is found, it is bound through its own binding class before toolbar
      // and txtNoContentLabel are looked up.
      VWordsetDictionarySearchFieldItemsBinding binding_searchviewDictionaryViewItem = VWordsetDictionarySearchFieldItemsBinding.bind(searchviewDictionaryViewItem);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoContentLabel;
      TextView txtNoContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContentLabel == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new FmtDictionaryUserWordsBinding((ConstraintLayout) rootView, fabDictionaryAddWord,
          goToMySetsButton, loadingBarUserDictionaryList, recyclerDictionaryWordsList,
          binding_searchviewDictionaryViewItem, toolbar, txtNoContentLabel);
    }
    // Example: a layout lacking txtNoContentLabel passes six checks, and this line then builds a
    // message ending in id/txtNoContentLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
