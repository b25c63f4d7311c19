/*
 * Binds the ac_glossary_words layout, a FrameLayout root, to a FrameLayout under the id
 * fmt_split_context and a LeoPreLoader loading bar. inflate builds the tree and may attach it to a
 * parent, and both inflate variants end in bind. bind checks the two children in order and
 * constructs the binding only if both exist.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcGlossaryWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmtSplitContext;

  @NonNull
  public final LeoPreLoader loadingBar;

  private AcGlossaryWordsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmtSplitContext, @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.fmtSplitContext = fmtSplitContext;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGlossaryWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGlossaryWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the manual addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ac_glossary_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGlossaryWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fmt_split_context;
      FrameLayout fmtSplitContext = ViewBindings.findChildViewById(rootView, id);
      if (fmtSplitContext == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // A view with this id that is not a LeoPreLoader throws ClassCastException at this
      // assignment.
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root.
      return new AcGlossaryWordsBinding((FrameLayout) rootView, fmtSplitContext, loadingBar);
    }
    // If both children are missing, the message names fmt_split_context, because lookup stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
