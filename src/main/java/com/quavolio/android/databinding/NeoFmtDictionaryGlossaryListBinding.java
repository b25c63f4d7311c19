/*
 * Binds the glossary-list layout: a ConstraintLayout root with an error view, a loading indicator
 * and a RecyclerView, all required. inflate builds the tree and defers to bind, which checks the
 * three children in order and returns a binding only when all exist; otherwise it throws, naming
 * the first one absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoFmtDictionaryGlossaryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorViewWordsetWordsetList;

  @NonNull
  public final LeoPreLoader pgBarGlossaryList;

  @NonNull
  public final RecyclerView rvGlossariesList;

  /**
   * Reached only from bind, so the three view fields are never null.
   */
  private NeoFmtDictionaryGlossaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorViewWordsetWordsetList, @NonNull LeoPreLoader pgBarGlossaryList,
      @NonNull RecyclerView rvGlossariesList) {
    this.rootView = rootView;
    this.errorViewWordsetWordsetList = errorViewWordsetWordsetList;
    this.pgBarGlossaryList = pgBarGlossaryList;
    this.rvGlossariesList = rvGlossariesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoFmtDictionaryGlossaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoFmtDictionaryGlossaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is always this layout's root, which bind then
    // casts; attaching, when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.neo_fmt_dictionary_glossary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoFmtDictionaryGlossaryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.errorViewWordsetWordsetList;
      ErrorView errorViewWordsetWordsetList = ViewBindings.findChildViewById(rootView, id);
      if (errorViewWordsetWordsetList == null) {
        break missingId;
      }

      id = R.id.pgBarGlossaryList;
      LeoPreLoader pgBarGlossaryList = ViewBindings.findChildViewById(rootView, id);
      if (pgBarGlossaryList == null) {
        break missingId;
      }

      id = R.id.rvGlossariesList;
      // If both the progress view and the list are absent, the pgBarGlossaryList check breaks
      // first, so the message names only that id.
      RecyclerView rvGlossariesList = ViewBindings.findChildViewById(rootView, id);
      if (rvGlossariesList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top-level type throws ClassCastException
      // here.
      return new NeoFmtDictionaryGlossaryListBinding((ConstraintLayout) rootView,
          errorViewWordsetWordsetList, pgBarGlossaryList, rvGlossariesList);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
